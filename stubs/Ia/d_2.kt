// Stand-in for the HTTP client's task runner: tasks ready to run, its backend and logger.
package Ia

import java.util.logging.Logger

class d_2(@JvmField val a: A0.x_2) {
    @JvmField val ready = java.util.ArrayDeque<a_2>()

    // The next task to run, or null when none is ready. Callers hold this runner's lock.
    fun c(): a_2? = ready.poll()

    companion object {
        @JvmField val j: Logger = Logger.getLogger(d_2::class.java.name)

        fun a(runner: d_2, task: a_2) = task.d.run()
    }
}
