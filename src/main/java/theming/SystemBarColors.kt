package theming

import android.app.Activity
import app.ui.WindowColors

/** System bar colours and icon colours from "#RRGGBB" strings. */
object SystemBarColors {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, hex: String) = WindowColors.applyStatusBar(activity, hex)

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, hex: String) = WindowColors.applyNavigationBar(activity, hex)

    // A light icon colour asks for light icons, i.e. a bar not marked light.
    @JvmStatic
    fun setStatusBarIconColor(activity: Activity, hex: String) =
        WindowColors.applyBarAppearance(activity, !WindowColors.isLight(hex), true, false)

    @JvmStatic
    fun setNavigationBarIconColor(activity: Activity, hex: String) =
        WindowColors.applyBarAppearance(activity, !WindowColors.isLight(hex), false, true)
}
