// Stand-in for the renamed task failure listener: onFailure as d.
package h1

fun interface t_2 {
    fun d(e: Exception)
}
