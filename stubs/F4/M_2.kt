// Stand-in for the measurement logger: each level keeps the lines logged to it.
package F4

class M_2 {
    @JvmField val lines = ArrayList<String>()
    @JvmField val H = Level()
    @JvmField val K = Level()
    @JvmField val N = Level()
    @JvmField val O = Level()
    @JvmField val P = Level()

    inner class Level {
        fun h(message: String) {
            lines.add(message)
        }

        fun f(value: Any?, message: String) = h("$message: $value")

        fun g(first: Any?, message: String, second: Any?) = h("$message: $first, $second")
    }
}
