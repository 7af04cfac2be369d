package app.promo

/** Hands actions from the page to the screen's handler. */
class ActionDispatcher(@JvmField val screen: PromoScreen, @JvmField val handler: (Any?) -> Any)
