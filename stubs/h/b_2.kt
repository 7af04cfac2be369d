// Stand-in for the renamed result callback taking a value as e.
package h

fun interface b_2 {
    fun e(value: Any?)
}
