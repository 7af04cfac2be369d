// Stand-in for Compose's Android UI dispatcher: frame callbacks waiting for the next frame, guarded by lock.
package platform

import android.view.Choreographer

class UiDispatcher {
    @JvmField val lock = Any()
    @JvmField val frameCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
}
