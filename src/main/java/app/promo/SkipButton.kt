package app.promo

/**
 * The skip button is handed on where an ActionButton is expected (PagerPageLambda passes it to
 * onboardingPage), so it is the same class under this name.
 */
typealias SkipButton = ActionButton
