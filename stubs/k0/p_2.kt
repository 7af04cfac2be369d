// Stand-in for the renamed Compose Color constants: colours as packed ARGB longs.
package k0

object p_2 {
    @JvmField val b: Long = A_2.b(0xFF000000.toInt())
    @JvmField val f: Long = A_2.b(0xFFFFFFFF.toInt())
}
