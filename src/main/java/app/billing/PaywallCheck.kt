/*
 * Shows the paywall exactly when PurchaseChecks would show the purchase screen.
 */
package app.billing

import app.promo.PromoScreen

object PaywallCheck {
    @JvmStatic
    fun shouldShowPaywall(screen: PromoScreen): Boolean = PurchaseChecks.shouldShowIap(screen)
}
