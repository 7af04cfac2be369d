// Stand-in for the measurement scheduler task of one kind.
package F4

class n0_2(private val kind: Int) : Runnable {
    @JvmField var C: Any? = null

    override fun run() {
        (C as K0_2).ran.add(kind)
    }
}
