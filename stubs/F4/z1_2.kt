// Stand-in for the measurement engagement tracker: records engagement and cancels its timer.
package F4

class z1_2 {
    @JvmField val calls = ArrayList<String>()
    @JvmField val c = Timer()

    fun a(foreground: Boolean, force: Boolean, time: Long) {
        calls.add("engagement $time")
    }

    inner class Timer {
        fun a() {
            calls.add("cancel")
        }
    }
}
