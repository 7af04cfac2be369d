// Stand-in for the services client state: its lock and the work resumed under it.
package b4

import java.util.concurrent.locks.ReentrantLock

class r_2 {
    @JvmField val q = ReentrantLock()
    @JvmField val pending = ArrayList<Runnable>()

    companion object {
        fun k(state: r_2) {
            while (state.pending.isNotEmpty()) state.pending.removeAt(0).run()
        }
    }
}
