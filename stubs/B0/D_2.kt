// Stand-in for the Compose host view (owned by branch renderer): the members the hover replay uses.
package B0

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

open class D_2(context: Context) : ViewGroup(context) {
    // The last motion event seen, and the time replayed events carry.
    @JvmField var L0: MotionEvent? = null
    @JvmField var M0: Long = 0
    @JvmField val replayed = ArrayList<MotionEvent>()

    // Sends a copy of event with action and eventTime as if it had just arrived.
    open fun J(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        replayed.add(MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
