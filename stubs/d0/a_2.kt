// Stand-in for the renamed Compose Alignment: named constants the layouts record.
package d0

class a_2 private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val B = a_2("B")
        @JvmField val F = a_2("F")
        @JvmField val K = a_2("K")
        @JvmField val M = a_2("M")
    }
}
