package app.onboarding

import android.content.Context
import app.promo.PromoScreen

object OnboardingCheck {
    private const val PREFS = "onboarding"
    private const val SHOWN = "shown"

    /** Onboarding shows once, when the screen has a config with an enabled page. */
    @JvmStatic
    fun shouldShowOnboarding(screen: PromoScreen): Boolean {
        val pages = screen.onboardingConfig?.pages ?: return false
        if (pages.none { it?.enabled == true }) return false
        val prefs = screen.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(SHOWN, false)) return false
        prefs.edit().putBoolean(SHOWN, true).apply()
        return true
    }
}
