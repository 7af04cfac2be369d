/*
 * Suspending block that, once readyState holds true, navigates to the onboarding screen, else the
 * paywall screen, else the main screen, checking in that order.
 */
package app.startup

import app.billing.PaywallCheck
import app.onboarding.OnboardingCheck
import app.promo.MainScreenObjects
import kotlinx.coroutines.CoroutineScope

internal class ScreenNavigationCollector(
  private val screen: MainScreenObjects,
  private val readyState: Q.W_2
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A null or non-Boolean readyState value makes this cast throw.
    if (readyState.value as Boolean) {
      if (OnboardingCheck.shouldShowOnboarding(screen)) {
        screen.navController!!.navigate("onboardingScreen")
      } else if (PaywallCheck.shouldShowPaywall(screen)) {
        screen.navController!!.navigate("iapScreen")
      } else {
        screen.navController!!.navigate("mainScreen")
      }
    }
  }
}
