// Stand-in for the RPC failure handler.
package c8

interface j_2 {
    fun c(t: Throwable)
}
