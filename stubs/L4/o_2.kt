// Stand-in for a task completion listener holder: its lock and cancel callback.
package L4

class o_2 {
    @JvmField val D = Any()
    @JvmField var E: d_2? = null
}
