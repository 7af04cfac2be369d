// Stand-in for the item animator's batch runner: animates a batch of moves (0), changes (1) or additions (2).
package Z1

class b_2(private val animator: h_2, private val batch: ArrayList<Any?>, private val kind: Int) : Runnable {
    override fun run() {
        for (item in batch) {
            val view = when (kind) {
                0 -> (item as g_2).a.a
                1 -> (item as f_2).a.a
                else -> (item as V_2).a
            }
            val animation = view.animate().translationX(0f).translationY(0f).alpha(1f)
            if (kind < 2) animation.setDuration(if (kind == 0) animator.e else animator.f)
            animation.start()
        }
        listOf(animator.m, animator.n, animator.l)[kind].removeIf { it === batch }
        batch.clear()
    }
}
