// Stand-in for the tracing entry point.
package j8

object b_2 {
    @JvmField val a = a_2()

    @JvmStatic
    fun c() {
        a.tasks++
    }
}
