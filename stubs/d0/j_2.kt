// Stand-in for the renamed Compose Modifier: an ordered list of recorded elements, applied by nothing.
package d0

interface j_2 {
    val elements: List<Any?> get() = listOf(this)

    /** This modifier followed by one more recorded element. */
    fun then(name: String, vararg args: Any?): j_2 = Chain(elements + Element(name, args.toList()))

    class Element(@JvmField val name: String, @JvmField val args: List<Any?>) {
        override fun toString() = "$name$args"
    }

    class Chain(override val elements: List<Any?>) : j_2

    companion object {
        val B: j_2 = Chain(emptyList())
    }
}
