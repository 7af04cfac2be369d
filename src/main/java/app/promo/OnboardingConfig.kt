package app.promo

/** What the onboarding screen shows: background, pages, skip button, indicator and buttons. */
class OnboardingConfig(
    @JvmField val bgColor: String? = null,
    @JvmField val pages: List<Page?>? = null,
    @JvmField val skipButton: Any? = null,
    @JvmField val indicator: Indicator? = null,
    @JvmField val actionButtons: List<Any?>? = null,
) {
    class Page(
        @JvmField val items: List<Any?>? = null,
        @JvmField val enabled: Boolean? = null,
        @JvmField val index: Int? = null,
    )

    class Indicator(
        @JvmField val selectedColor: String? = null,
        @JvmField val unselectedColor: String? = null,
        @JvmField val shape: String? = null,
    )
}
