package app.billing

import app.promo.PromoScreen

object PurchaseChecks {
    /** The in-app purchase screen shows until the user has paid. */
    @JvmStatic
    fun shouldShowIap(screen: PromoScreen): Boolean = !billing.BillingService.isPaid()
}
