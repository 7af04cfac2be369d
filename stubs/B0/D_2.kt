// Stand-in for the renamed Compose view owner: a view holding the root of what its composition emits (and the Android views in it), and the hover replay members.
package B0

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class D_2(context: Context, @JvmField var coroutineContext: CoroutineContext) : FrameLayout(context) {
    constructor(context: Context) : this(context, EmptyCoroutineContext)

    @JvmField val root = Q.Emitted("root", null)
    val view: D_2 get() = this

    /** Holds the Android views the composition emitted, in their order. */
    fun showViews() {
        val views = root.all("view").map { it.value as View }
        if (views == List(childCount, ::getChildAt)) return
        removeAllViews()
        for (view in views) {
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
        }
    }

    // The last motion event seen, and the time replayed events carry.
    @JvmField var L0: MotionEvent? = null
    @JvmField var M0: Long = 0
    @JvmField val replayed = ArrayList<MotionEvent>()

    // Sends a copy of event with action and eventTime as if it had just arrived.
    open fun J(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        replayed.add(MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState))
    }
}
