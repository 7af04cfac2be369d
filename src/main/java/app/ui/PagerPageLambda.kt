/*
 * Composable item content with two shapes chosen by `kind`. Kind 0, built with a
 * HostActionHandler, renders the onboarding page for the pager index it receives. It looks up that
 * page's items, enabled flag and index in the OnboardingConfig held by `state`, along with the
 * config's skip button. Kind 1, built without a handler, renders the screen for the navigation
 * route's destination. `viewModel` holds the handler in kind 0 and is null in kind 1, and each
 * branch casts it to the type its call needs. Each use of `state.getValue()` reads the snapshot
 * again instead of reusing one read.
 */
package app.ui

import app.promo.NavigationState
import app.promo.OnboardingConfig
import app.startup.HostActionHandler
import hosts.ScreenHosts
import runtime.Composer
import runtime.SnapshotState
import screens.OnboardingComposables
import shared.SwitchLambda
import viewmodel.AppViewModel

internal class PagerPageLambda private constructor(
    @JvmField
    val kind: Int,
    @JvmField
    val navState: NavigationState,
    @JvmField
    val viewModel: Any?,
    @JvmField
    val state: SnapshotState,
) : Function4<Any, Any, Composer, Int, Unit> {
    constructor(
        navState: NavigationState,
        onEvent: HostActionHandler,
        state: SnapshotState,
    ) : this(0, navState, onEvent, state)

    constructor(
        navState: NavigationState,
        state: SnapshotState,
    ) : this(1, navState, null, state)

    override fun invoke(
        host: Any,
        index: Any,
        composer: Composer,
        content: Int,
    ) {
        when (kind) {
            0 -> {
                // Renders the pager page at the given index.
                val page = index as Int
                // A null `pages`, or a page without items, yields an empty list, so the page still
                // renders with no items.
                var items = (state.getValue() as OnboardingConfig).pages?.get(page)?.items
                if (items != null) {
                    items = items.toList()
                } else {
                    items = emptyList()
                }
                // Enabled only when the page exists and its flag is true; a missing page or a null
                // flag gives false.
                val enabled = (state.getValue() as OnboardingConfig).pages?.get(page)?.enabled == true
                val skipButton = (state.getValue() as OnboardingConfig).skipButton
                // Null when `pages` is null or the page has no index; it is passed through as is.
                val pageIndex = (state.getValue() as OnboardingConfig).pages?.get(page)?.index

                // Uses a fixed changed-flags value of 72 instead of deriving it from the incoming
                // `content`.
                OnboardingComposables.onboardingPage(
                    navState,
                    items,
                    enabled,
                    skipButton,
                    viewModel as (Int) -> Unit,
                    pageIndex,
                    composer,
                    72,
                )
            }
            else -> {
                // Renders the navigation route's destination screen.
                val route = navState.route
                val destination = route?.destination
                // In kind 1, `viewModel` is always null, so SwitchLambda receives a null
                // AppViewModel.
                val action = SwitchLambda(navState, viewModel as AppViewModel?, state, 11)
                ScreenHosts.routeScreen(navState, destination, navState.navigator, action, composer, 584)
            }
        }
    }
}
