// Stand-in for the renamed reactive Function.
package p8

fun interface c_2 {
    fun apply(value: Any?): Any?
}
