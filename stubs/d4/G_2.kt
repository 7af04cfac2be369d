// Stand-in for the preconditions helper: the not-null check.
package d4

object G_2 {
    @JvmStatic
    fun <T> j(value: T?): T = checkNotNull(value)
}
