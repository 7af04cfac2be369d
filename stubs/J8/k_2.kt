// Stand-in for the renamed Kotlin array helpers: hands on to the real stdlib.
package J8

object k_2 {
    /** The non-null items of [array], in order. */
    fun <T : Any> l1(array: Array<out T?>): List<T> = array.filterNotNull()
}
