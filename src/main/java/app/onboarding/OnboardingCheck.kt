package app.onboarding

import android.content.Context
import app.promo.PromoScreen

object OnboardingCheck {
    private const val PREFS = "onboarding"
    private const val SHOWN = "shown"

    /**
     * Onboarding shows when the screen has a config with an enabled page: once, or once at every
     * start when the config says showAlways.
     */
    @JvmStatic
    fun shouldShowOnboarding(screen: PromoScreen): Boolean {
        val config = screen.onboardingConfig ?: return false
        if (config.pages.orEmpty().none { it?.enabled == true }) return false
        val prefs = screen.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (screen.onboardingShown || config.showAlways != true && prefs.getBoolean(SHOWN, false)) return false
        prefs.edit().putBoolean(SHOWN, true).apply()
        screen.onboardingShown = true
        return true
    }
}
