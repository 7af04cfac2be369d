package app.promo

/** What the onboarding screen shows: the decoded onboarding of the app's config. */
typealias OnboardingConfig = Onboarding
