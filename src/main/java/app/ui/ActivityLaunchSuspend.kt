/*
 * Reads the onboarding `bgColor` and passes it to four Hosting calls for the window background,
 * the status bar, the navigation bar and the system bar appearance.
 */
package app.ui

import android.app.Activity
import app.promo.OnboardingConfig
import hosting.Hosting
import kotlinx.coroutines.CoroutineScope

// Applies the configured background colour to the activity.
internal suspend fun CoroutineScope.launchActivityBindings(
    activity: Activity,
    state: OnboardingConfig,
) {
    // Throws NullPointerException when `bgColor` is null, before any colour is applied.
    val bgHex = state.bgColor!!

    Hosting.applyBackgroundColor(activity, bgHex)
    Hosting.applyStatusBarColor(activity, state.bgColor)
    Hosting.applyNavigationBarColor(activity, state.bgColor)
    Hosting.applySystemBarAppearance(activity, state.bgColor)
}
