// Stand-in for a services API client: disconnects with a reason.
package a4

fun interface c_2 {
    fun e(reason: String)
}
