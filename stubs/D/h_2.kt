// Stand-in for the renamed Compose Arrangement: named constants the layouts record.
package D

class h_2 private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val a = h_2("a")
        @JvmField val c = h_2("c")
    }
}
