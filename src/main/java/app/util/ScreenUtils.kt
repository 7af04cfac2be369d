package app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.ui.WindowColors
import app.web.WebScreenState

/** Applies a theme colour ("#RRGGBB") to the parts of a screen, and decides which links it may load. */
object ScreenUtils {
    /** The theme when it names a colour, or null, so the screen keeps its look. */
    private fun colorOf(theme: String?): String? = theme?.takeIf { runCatching { Color.parseColor(it) }.isSuccess }

    /** Content background. */
    @JvmStatic
    fun applyTheme(activity: Activity, theme: String?) {
        val hex = colorOf(theme) ?: return
        activity.findViewById<View>(android.R.id.content)?.setBackgroundColor(Color.parseColor(hex))
    }

    /** Status bar colour, with dark icons on a light colour. */
    @JvmStatic
    fun applyStatusBarTheme(activity: Activity, theme: String?) {
        val hex = colorOf(theme) ?: return
        WindowColors.applyStatusBar(activity, hex)
        WindowColors.applyBarAppearance(activity, WindowColors.isLight(hex), true, false)
    }

    /** Navigation bar colour, with dark buttons on a light colour. */
    @JvmStatic
    fun applyNavigationBarTheme(activity: Activity, theme: String?) {
        val hex = colorOf(theme) ?: return
        WindowColors.applyNavigationBar(activity, hex)
        WindowColors.applyBarAppearance(activity, WindowColors.isLight(hex), false, true)
    }

    /** Window background, seen behind the content while it loads. */
    @JvmStatic
    fun applyWindowTheme(activity: Activity, theme: String?) {
        WindowColors.applyWindowBackground(activity, colorOf(theme) ?: return)
    }

    /**
     * Only web links (http or https) load; when the config lists URL rules, the link must also
     * match one of them.
     */
    @JvmStatic
    fun isUrlAllowed(state: WebScreenState, url: String): Boolean {
        val scheme = url.substringBefore(':', "").lowercase()
        if (scheme != "http" && scheme != "https") return false
        val rules = state.config?.urlRules
        return rules.isNullOrEmpty() || rules.any { it.containsMatchIn(url) }
    }
}
