// Stand-in for the navigation controller: keeps the back stack of routes; each change is a state write, so content recomposes.
package nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class NavigationController {
    val backStack = ArrayList<String>()
    @JvmField var graph: DestinationGraph? = null
    @JvmField var current: Destination? = null
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var hostState = Lifecycle.State.INITIALIZED
    @JvmField val lifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }

    fun navigate(route: String) {
        backStack.add(route)
        b0.m_2.written(this)
    }

    /** Goes up one route; false when nothing is left to pop. */
    fun navigateUp(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        b0.m_2.written(this)
        return true
    }

    fun currentDestination(): Destination? = current
}
