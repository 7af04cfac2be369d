// Stand-in for the fragment manager: runs its pending actions.
package I1

class I_2 {
    @JvmField val pending = ArrayList<Runnable>()

    fun y(allowStateLoss: Boolean): Boolean {
        val any = pending.isNotEmpty()
        while (pending.isNotEmpty()) pending.removeAt(0).run()
        return any
    }
}
