// Stand-in for a services client connection: its client and the calls queued until connected.
package b4

class L_2(@JvmField val f: a4.c_2) {
    @JvmField var connected = false
    @JvmField val queued = ArrayList<Runnable>()

    fun f() {
        connected = true
        while (queued.isNotEmpty()) queued.removeAt(0).run()
    }
}
