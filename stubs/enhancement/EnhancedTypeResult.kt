// Stand-in for the Kotlin compiler's enhancement result: the type computed so far, if any.
package enhancement

import types.SimpleType

class EnhancedTypeResult(@JvmField val type: SimpleType?)
