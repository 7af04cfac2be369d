// Stand-in for Compose's font family resolver: the adapter it resolves platform families through.
package font

class FontResolver(@JvmField val adapter: TypefaceAdapter)
