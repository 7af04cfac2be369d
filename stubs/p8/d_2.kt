// Stand-in for the renamed reactive Predicate: test as g.
package p8

fun interface d_2 {
    fun g(value: Any?): Boolean
}
