package app.tasks

import android.view.WindowManager

object CutoutCompat {
    /** Lets the window draw into the display cutout on the short edges. */
    @JvmStatic
    fun setCutoutMode(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
