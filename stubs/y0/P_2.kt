// Stand-in for the renamed Compose modifier materializer: records the modifier on the node being built.
package y0

object P_2 {
    @JvmStatic fun h(modifier: d0.j_2): Y.a_2 = Y.a_2(0, { _: Any?, composer: Any?, _: Any? ->
        (composer as Q.q_2).apply(modifier, "modifier")
    }, false)
}
