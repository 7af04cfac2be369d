// Stand-in for the renamed Compose ContentScale: a named constant an image records.
package y0

class i private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val d = i("d")
    }
}
