// Stand-in for Compose's typeface cache: resolved typefaces by request, guarded by lock.
package holders

import font.TypefaceRequest
import font.TypefaceResult

class CacheHolder {
    @JvmField val lock = Any()
    @JvmField val cache: MutableMap<TypefaceRequest, TypefaceResult> = LinkedHashMap()
}
