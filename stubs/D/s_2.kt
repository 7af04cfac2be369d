// Stand-in for the renamed Compose Column measure policy: recorded, never measured.
package D

object s_2 {
    @JvmStatic fun a(arrangement: h_2, alignment: d0.a_2, composer: Q.q_2) = y0.C_2("column", listOf(arrangement, alignment))
}
