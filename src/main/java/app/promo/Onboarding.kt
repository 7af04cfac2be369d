/*
 * Serializable onboarding settings: pages, buttons, page indicator, background colour and rules
 * for when to show. Every field is optional; version defaults to 1 and the show interval to -1.
 */
package app.promo

import kotlinx.serialization.Serializable

@Serializable
data class Onboarding(
    val actionButtons: List<ActionButton?>? = null,
    val bgColor: String? = null,
    val pageIndicator: PageIndicator? = null,
    val pages: List<OnboardingPage?>? = null,
    val showAlways: Boolean? = null,
    val skipButton: SkipButton? = null,
    val version: Int? = 1,
    val showOnAppUpdate: Boolean? = false,
    val onboardingShowInterval: Int? = -1
) {
    /** The page indicator, under the name the onboarding content reads. */
    val indicator: PageIndicator? get() = pageIndicator
}
