package app.startup

import app.billing.PaywallCheck
import app.onboarding.OnboardingCheck
import app.promo.MainScreenObjects

internal class ScreenNavigationCollector(
  private val screen: MainScreenObjects,
  private val readyState: Q.W_2
) : suspend (oa.z_2) -> Unit {
  override suspend fun invoke(scope: oa.z_2) {
    // readyState must hold a Boolean. Onboarding wins over the paywall, which wins over the main
    // screen.
    if (readyState.value as Boolean) {
      if (OnboardingCheck.shouldShowOnboarding(screen)) {
        R1.A_2.j(screen.navController!!, "onboardingScreen")
      } else if (PaywallCheck.shouldShowPaywall(screen)) {
        R1.A_2.j(screen.navController!!, "iapScreen")
      } else {
        R1.A_2.j(screen.navController!!, "mainScreen")
      }
    }
  }
}
