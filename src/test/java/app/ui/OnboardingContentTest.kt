/*
 * Composes single onboarding pieces (a pager page and an action-button card) on a test composer
 * and inspects the recorded node tree; it also checks the pager animation helper. Clicks call a
 * node's onClick attribute, and the callbacks record the index they get.
 */
package app.ui

import animation.Transition
import app.promo.ActionButton
import app.promo.NavigationState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pager.DefaultPagerState

@RunWith(RobolectricTestRunner::class)
class OnboardingContentTest {
    private val composer = runtime.Composer()

    private fun Q.Emitted.click() = (attrs["onClick"] as () -> Unit)()

    @Test
    fun pageShowsItsItemsAndSkipButtonAndRestartsTheSame() {
        val clicks = mutableListOf<Int>()
        // Page index 1 becomes the node's value, and the card's click reports index 0 to the
        // callback.
        val page = PagerContentLambda(
            NavigationState(nav.NavigationController()), listOf("a", "b"), true, ActionButton("Skip", "#000000"),
            { clicks.add(it) }, 1, 0,
        )
        composer.compose { page(composer, 0) }
        val node = composer.root.all("onboardingPage").single()
        assertEquals(1, node.value)
        assertEquals(listOf("a", "b"), node.all("item").map { it.value })
        assertEquals("Skip", node.all("text").single().value)
        node.all("card").single().click()
        assertEquals(listOf(0), clicks)

        // The last restart node holds the page's recompose function; composing it again must
        // rebuild the same items.
        val restart = composer.root.children.last { it.kind == "restart" }.value as (runtime.Composer, Int) -> Unit
        composer.compose { restart(composer, 0) }
        assertEquals(listOf("a", "b"), composer.root.all("item").map { it.value })
    }

    @Test
    fun buttonCardFallsBackToPlaceholderTextInTheButtonColour() {
        val clicks = mutableListOf<Int>()
        // A button with null text falls back to "Btn Text", and colour #FF0000 becomes opaque ARGB
        // 0xFFFF0000.
        val card = ItemCardLambda(ui.Modifier.B, ActionButton(null, "#FF0000"), 8f, { clicks.add(it) }, 0, 0)
        composer.compose { card(composer, 0) }
        val text = composer.root.all("text").single()
        assertEquals("Btn Text", text.value)
        assertEquals(0xFFFF0000L, text.attrs["color"])
        composer.root.all("card").single().click()
        assertEquals(listOf(0), clicks)
    }

    @Test
    fun animateToPageMovesThePagerToThePage() {
        val pager = DefaultPagerState(0) { 3 }
        // animateToPage suspends, so runBlocking waits until the three-page pager reaches page 2.
        runBlocking { animateToPage(pager, 2) }
        assertEquals(2, pager.currentPage)
    }
}
