// Stand-in for the RPC idle timer task.
package b8

fun interface O0_2 {
    fun j()
}
