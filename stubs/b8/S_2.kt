// Stand-in for an RPC holder of the step its task runs.
package b8

class S_2(@JvmField val B: Step) {
    fun interface Step {
        fun f()
    }
}
