// Stand-in for Compose's view-hosted composition wrapper: sets its content once the host lifecycle is created.
package platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import composable.ComposableBlock

class CompositionWrapper(@JvmField val original: Original) : LifecycleEventObserver {
    /** The composition the content goes to. */
    fun interface Original {
        fun setContent(content: ComposableBlock)
    }

    @JvmField var disposed = false
    @JvmField var lastContent: Function2<Any?, Any?, Unit>? = null
    @JvmField var addedToLifecycle: Lifecycle? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            lastContent?.let { original.setContent(ComposableBlock(-2000640158, CompositionContent(this, it, 1), true)) }
        }
    }
}
