package app.promo

import kotlinx.serialization.Serializable

/**
 * A button drawn on the onboarding screen: its label and its #RRGGBB text colour.
 */
@Serializable
data class ActionButton(
    val text: String? = null,
    val color: String? = null,
)
