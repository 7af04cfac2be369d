package app.promo

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One onboarding page: its items as given in the config, whether it is on, and its index.
 */
@Serializable
data class OnboardingPage(
    val items: List<JsonObject?>? = null,
    val enabled: Boolean? = null,
    val index: Int? = null,
)
