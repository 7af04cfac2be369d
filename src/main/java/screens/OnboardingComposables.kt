package screens

import app.promo.ActionButton
import app.promo.NavigationState
import app.ui.CardTextLambda
import app.ui.ItemCardLambda
import app.ui.PagerContentLambda
import lambda.ComposableLambdas
import pager.DefaultPagerState
import runtime.Composer
import ui.Modifier

/**
 * The onboarding screen's parts. Each records what it shows with the composer and, where a part
 * recomposes through a restart lambda, records that lambda as "restart" after the part.
 */
object OnboardingComposables {
    private object CardScope : layout.ColumnScope

    /** An "onboardingPage" node (value: the page's index) with its items and, when given, the skip button. */
    @JvmStatic
    fun onboardingPage(
        navState: NavigationState, items: List<Any?>, enabled: Boolean?, skipButton: ActionButton?,
        onClick: (Int) -> Unit, index: Int?, composer: Composer, changed: Int,
    ) {
        composer.startNode("onboardingPage", index)
        composer.currentNode().attrs["enabled"] = enabled
        items.forEach { composer.emit("item", it) }
        if (skipButton != null) actionButtonCard(Modifier.B, skipButton, 8f, onClick, composer, 0, 0)
        composer.end(true)
        composer.emit("restart", PagerContentLambda(navState, items, enabled, skipButton, onClick, index, changed))
    }

    /**
     * A "card" node for item whose click calls handler with the card's place among the cards
     * before it in the same row; its text comes from CardTextLambda.
     */
    @JvmStatic
    fun actionButtonCard(
        modifier: Modifier, item: ActionButton, padding: Float, handler: (Int) -> Unit, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val position = composer.currentNode().children.count { it.kind == "card" }
        composer.startNode("card", item)
        composer.currentNode().attrs["modifier"] = modifier
        composer.currentNode().attrs["onClick"] = { handler(position) }
        ComposableLambdas.composableLambda(composer, 1530498213, CardTextLambda(padding, item))(CardScope, composer, 0)
        composer.end(true)
        composer.emit("restart", ItemCardLambda(modifier, item, padding, handler, changed, defaults))
    }

    /** An "indicator" node with a "dot" per page: its colour (selected for the current page), shape and click. */
    @JvmStatic
    fun pageIndicator(
        currentPage: Int, pagerState: DefaultPagerState, selectedColor: String?, unselectedColor: String?,
        shape: String, onClick: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        composer.startNode("indicator", shape)
        for (page in 0 until pagerState.pageCount) {
            val dot = composer.emit("dot", page)
            dot.attrs["color"] = if (page == currentPage) selectedColor else unselectedColor
            dot.attrs["onClick"] = { onClick(page) }
        }
        composer.end(true)
    }

    /** An "actionButtons" row with a card per button, each sharing the row's width. */
    @JvmStatic
    fun actionButtons(list: List<ActionButton?>, handler: (Int) -> Any?, composer: Composer, changed: Int) {
        composer.startNode("actionButtons", null)
        val onClick: (Int) -> Unit = { handler(it) }
        list.filterNotNull().forEach { actionButtonCard(adapter.ColumnWeight.wrap(Modifier.B), it, 8f, onClick, composer, 0, 0) }
        composer.end(true)
    }
}
