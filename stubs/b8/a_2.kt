// Stand-in for an RPC context runnable: its body, and the failures handed to it.
package b8

open class a_2(@JvmField val B: Body) : c8.j_2 {
    @JvmField val failures = ArrayList<Throwable>()

    override fun c(t: Throwable) {
        failures.add(t)
    }

    fun interface Body {
        fun g()
    }
}
