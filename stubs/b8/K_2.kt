// Stand-in for an RPC holder of the step its task runs.
package b8

class K_2(@JvmField val d: Step) {
    fun interface Step {
        fun m()
    }
}
