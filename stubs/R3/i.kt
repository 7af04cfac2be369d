// Stand-in for the renamed task success listener: onSuccess as c.
package R3

fun interface i {
    fun c(value: Any?)
}
