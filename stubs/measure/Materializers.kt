// Stand-in for Compose's modifier materializer under its plain name: hands on to the renamed one (y0.P_2).
package measure

object Materializers {
    @JvmStatic fun materializerOf(modifier: d0.j_2): Y.a_2 = y0.P_2.h(modifier)
}
