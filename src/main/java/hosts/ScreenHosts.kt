package hosts

import app.promo.NavigationState
import lambda.ComposableLambda
import nav.NavigationController
import pager.PagerState
import runtime.Composer
import shared.SwitchLambda
import ui.Modifier

/** The hosts the onboarding screen puts its content in: the pager and the routed screen. */
object ScreenHosts {
    /** A "pager" node with one "page" node per page of state, each filled by pageContent(state, page). */
    @JvmStatic
    fun horizontalPager(
        pageSpacing: Float, beyondBoundsPageCount: Int, changed: Int, changed1: Int, flingBehavior: Any?, key: Any?,
        pageSize: Any, state: PagerState, composer: Composer, contentPadding: Any?, pageContent: ComposableLambda,
        verticalAlignment: Any?, modifier: Modifier, pageNestedScrollConnection: Any?, reverseLayout: Boolean,
        userScrollEnabled: Boolean,
    ) {
        composer.startNode("pager", state)
        composer.currentNode().attrs["modifier"] = modifier
        composer.currentNode().attrs["pageSize"] = pageSize
        for (page in 0 until state.pageCount) {
            composer.startNode("page", page)
            pageContent(state, page, composer, 0)
            composer.end(true)
        }
        composer.end(true)
    }

    /** A "route" node for destination, holding what content shows for it. */
    @JvmStatic
    fun routeScreen(
        navState: NavigationState, destination: String?, navigator: NavigationController?, content: SwitchLambda,
        composer: Composer, changed: Int,
    ) {
        composer.startNode("route", destination)
        content(destination, composer, 0)
        composer.end(true)
    }
}
