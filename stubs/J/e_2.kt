// Stand-in for the renamed Compose rounded-corner shape: the corner size it was made with.
package J

object e_2 {
    @JvmStatic fun a(corner: Int): Any = k0.A_2.Shape("rounded $corner")
}
