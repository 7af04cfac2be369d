package app.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.web.WebScreenState

/** Applies a theme colour ("#RRGGBB") to the parts of a screen, and decides which links it may load. */
object ScreenUtils {
    /** The colour of [theme], or null when it names none, so the screen keeps its look. */
    private fun colorOf(theme: String?): Int? = theme?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    private fun isLight(color: Int) = Color.luminance(color) > 0.5f

    /** Content background. */
    @JvmStatic
    fun applyTheme(activity: Activity, theme: String?) {
        val color = colorOf(theme) ?: return
        activity.findViewById<View>(android.R.id.content)?.setBackgroundColor(color)
    }

    /** Status bar colour, with dark icons on a light colour. */
    @JvmStatic
    fun applyStatusBarTheme(activity: Activity, theme: String?) {
        val color = colorOf(theme) ?: return
        val window = activity.window
        window.statusBarColor = color
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (isLight(color)) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Navigation bar colour, with dark buttons on a light colour. */
    @JvmStatic
    fun applyNavigationBarTheme(activity: Activity, theme: String?) {
        val color = colorOf(theme) ?: return
        val window = activity.window
        window.navigationBarColor = color
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (isLight(color)) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    /** Window background, seen behind the content while it loads. */
    @JvmStatic
    fun applyWindowTheme(activity: Activity, theme: String?) {
        val color = colorOf(theme) ?: return
        activity.window.setBackgroundDrawable(ColorDrawable(color))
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
