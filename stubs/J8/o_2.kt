// Stand-in for renamed kotlin collection helpers: each hands on to the real function.
package J8

object o_2 {
    /** The list with one more element at the end. */
    @JvmStatic fun <T> F0(list: Collection<T>, element: T): List<T> = list + element
}
