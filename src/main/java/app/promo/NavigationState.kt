package app.promo

import nav.NavigationController

/** What the onboarding screen reads of navigation: its controller and the route on top. */
class NavigationState(@JvmField val navigator: NavigationController) {
    class Route(@JvmField val destination: String)

    /** The route on top of the back stack; null before the first navigation. */
    val route: Route? get() = navigator.backStack.lastOrNull()?.let(::Route)
}
