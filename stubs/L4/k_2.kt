// Stand-in for a task completion source: completes once.
package L4

class k_2 {
    @JvmField var error: Exception? = null
    @JvmField var done = false

    fun c(e: Exception): Boolean {
        if (done) return false
        done = true
        error = e
        return true
    }
}
