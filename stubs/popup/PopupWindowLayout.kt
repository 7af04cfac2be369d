// Stand-in for Compose's popup layout: a view shown in its own window through the window manager.
package popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

class PopupWindowLayout(context: Context, @JvmField val windowManager: WindowManager) : FrameLayout(context) {
    init {
        layoutParams = WindowManager.LayoutParams()
    }

    fun updateLayoutDirection(direction: Any?) {
        layoutDirection = if (direction == LayoutDirection.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }
}
