// Stand-in for the bottom sheet's settle tracker: posts the settle step on the sheet's view.
package W4

import android.view.View

class e_2(@JvmField val e: Any, private val view: View) {
    // b: a step is posted; c: the state the sheet settles to.
    @JvmField var b = false
    @JvmField var c = 0

    fun b(state: Int) {
        c = state
        if (!b) {
            b = true
            view.postOnAnimation(app.tasks.TaskRunnable(13, this))
        }
    }
}
