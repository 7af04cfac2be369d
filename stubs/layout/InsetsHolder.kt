// Stand-in for Compose's window insets holder: keeps the latest insets of the views it listens to.
package layout

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsHolder {
    /** How many users hold these insets; the listeners are installed for the first. */
    @JvmField var accessCount = 0
    @JvmField var insets: WindowInsetsCompat? = null
    @JvmField val insetsListener = Listener()

    inner class Listener :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP),
        OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            this@InsetsHolder.insets = insets
            return insets
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>,
        ): WindowInsetsCompat {
            this@InsetsHolder.insets = insets
            return insets
        }

        override fun onViewAttachedToWindow(v: View) {
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
