// Stand-in for an invalidation observer: told which table ids changed.
package a2

fun interface f_2 {
    fun a(tableIds: Set<Int>)
}
