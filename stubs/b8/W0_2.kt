// Stand-in for an RPC client transport: shuts down with a status.
package b8

fun interface W0_2 {
    fun e(status: a8.m0_2)
}
