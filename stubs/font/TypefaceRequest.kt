// Stand-in for Compose's typeface request: family, weight (100-900) and style (0 normal, 1 italic).
package font

data class TypefaceRequest(val fontFamily: FontFamily?, val fontWeight: Int, val fontStyle: Int)
