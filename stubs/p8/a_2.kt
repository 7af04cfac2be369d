// Stand-in for the renamed reactive Action.
package p8

fun interface a_2 {
    fun run()
}
