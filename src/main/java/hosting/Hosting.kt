package hosting

import android.app.Activity
import app.ui.WindowColors

/** Window and system bar colours for a hosted screen; a null colour changes nothing. */
object Hosting {
    @JvmStatic
    fun applyBackgroundColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyWindowBackground(activity, it) }
    }

    @JvmStatic
    fun applyStatusBarColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyStatusBar(activity, it) }
    }

    @JvmStatic
    fun applyNavigationBarColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyNavigationBar(activity, it) }
    }

    @JvmStatic
    fun applySystemBarAppearance(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyBarAppearance(activity, WindowColors.isLight(it), true, true) }
    }
}
