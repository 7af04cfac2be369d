// Stand-in for Compose's Column measure policy, arrangement and scope under plain names: the renamed ones (D.*).
package layout

typealias ColumnScope = D.t_2

object Arrangement {
    /** A column's default vertical arrangement, as the first commit's columns pass it. */
    @JvmField val top = D.h_2.c
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: D.h_2, alignment: d0.a_2, composer: Q.q_2) = D.s_2.a(arrangement, alignment, composer)
}
