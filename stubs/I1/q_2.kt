// Stand-in for a fragment: its animation info, made on first need.
package I1

class q_2 {
    @JvmField var i0: Any? = null

    fun l(): Any = i0 ?: Any().also { i0 = it }
}
