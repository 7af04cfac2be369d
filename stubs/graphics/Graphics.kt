// Stand-in for Compose's colour packing and rectangle shape under plain names: the renamed ones (k0.A_2).
package graphics

object Graphics {
    @JvmField val rectangleShape: Any = k0.A_2.a

    @JvmStatic fun colorOf(argb: Int): Long = k0.A_2.b(argb)
}
