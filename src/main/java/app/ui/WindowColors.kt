package app.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** Paints the window, the system bars and the action bar with "#RRGGBB" colours. */
object WindowColors {
    @JvmStatic
    fun applyWindowBackground(activity: Activity, hex: String) {
        activity.window.setBackgroundDrawable(ColorDrawable(Color.parseColor(hex)))
    }

    @JvmStatic
    fun applyStatusBar(activity: Activity, hex: String) {
        activity.window.statusBarColor = Color.parseColor(hex)
    }

    @JvmStatic
    fun applyNavigationBar(activity: Activity, hex: String) {
        activity.window.navigationBarColor = Color.parseColor(hex)
    }

    @JvmStatic
    fun applyActionBar(activity: Activity, hex: String) {
        activity.actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(hex)))
    }

    /** Dark icons on a light colour, light icons on a dark one. */
    @JvmStatic
    fun applyBarAppearance(activity: Activity, hex: String, status: Boolean, navigation: Boolean) {
        val light = isLight(hex)
        val insets = activity.window.insetsController ?: return
        var mask = 0
        if (status) mask = mask or android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        if (navigation) mask = mask or android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        insets.setSystemBarsAppearance(if (light) mask else 0, mask)
    }

    @JvmStatic
    fun isLight(hex: String): Boolean {
        val c = Color.parseColor(hex)
        return (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255 > 0.5
    }
}
