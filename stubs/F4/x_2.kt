// Stand-in for the measurement flag table: the flags the background and startup jobs read.
package F4

object x_2 {
    @JvmField val O0 = F_2(false)
    @JvmField val h1 = F_2(true)
    @JvmField val i0 = F_2(2_592_000_000L)
}
