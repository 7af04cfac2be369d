// Stand-in for the renamed Compose UI node companion: the node factory and the node property setters.
package A0

object i {
    @JvmField val b = n_2()
    @JvmField val d = h_2("compositionLocals")
    @JvmField val e = h_2("measurePolicy")
    @JvmField val f = h_2("compositeKeyHash")
}
