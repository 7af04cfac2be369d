// Stand-in for Compose's platform font-family typeface adapter: holds the factory that builds typefaces.
package font

class TypefaceAdapter(@JvmField val factory: TypefaceFactory)
