// Stand-in for the renamed Compose Box measure policy: recorded, never measured.
package D

object m_2 {
    @JvmStatic fun c(alignment: d0.a_2, propagateMinConstraints: Boolean, composer: Q.q_2) =
        y0.C_2("box", listOf(alignment, propagateMinConstraints))
}
