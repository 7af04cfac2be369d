// Stand-in for the standard library's empty set.
package J8

object y_2 {
    @JvmField val B: Set<Nothing> = emptySet()
}
