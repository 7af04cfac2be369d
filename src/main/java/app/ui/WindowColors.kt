/*
 * Each method parses a colour string with Color.parseColor and applies it to one part of the
 * activity's window. isLight and applyBarAppearance work as a pair, so callers can choose bar icon
 * colours from the same string. A string that parseColor cannot read throws
 * IllegalArgumentException.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.WindowCompat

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
        // An activity without a framework action bar is left unchanged.
        activity.actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(hex)))
    }

    /** lightBars asks for dark icons on the chosen bars, otherwise light icons. */
    @JvmStatic
    fun applyBarAppearance(activity: Activity, lightBars: Boolean, status: Boolean, navigation: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (status) controller.isAppearanceLightStatusBars = lightBars
        if (navigation) controller.isAppearanceLightNavigationBars = lightBars
    }

    @JvmStatic
    fun isLight(hex: String): Boolean {
        val c = Color.parseColor(hex)
        // The weighted brightness is divided by 255: #808080 gives 128/255 ≈ 0.502, so it counts
        // as light, while #FF0000 gives 0.299, so it counts as dark.
        return (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255 > 0.5
    }
}
