// Stand-in for the task cancel callback.
package L4

fun interface d_2 {
    fun a()
}
