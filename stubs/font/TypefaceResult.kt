// Stand-in for Compose's typeface result: the typeface and whether it may be cached.
package font

import android.graphics.Typeface

class TypefaceResult(@JvmField val typeface: Typeface, private val cacheable: Boolean) {
    fun isCacheable(): Boolean = cacheable
}
