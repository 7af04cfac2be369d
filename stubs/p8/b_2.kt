// Stand-in for the renamed reactive Consumer: accept as b.
package p8

fun interface b_2 {
    fun b(value: Any?)
}
