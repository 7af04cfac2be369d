// Move to src/test/java once PagerPageLambda and ScreenContentLambda compile (after main-screen and runtime merge).
package app.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.promo.ActionButton
import app.promo.NavigationState
import app.promo.OnboardingConfig
import app.promo.OnboardingPage
import app.promo.PageIndicator
import app.promo.PromoScreen
import app.startup.HostActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pager.DefaultPagerState

@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    private val composer = runtime.Composer()
    /**
     * The back stack starts as mainScreen then onboardingScreen, so a back press must leave only
     * mainScreen.
     */
    private val navigator = nav.NavigationController().apply { navigate("mainScreen"); navigate("onboardingScreen") }
    private val navState = NavigationState(navigator)

    private fun Q.Emitted.click() = (attrs["onClick"] as () -> Unit)()

    @Test
    fun screenShowsPagerIndicatorAndButtons() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        val screen = PromoScreen(activity, owner, "http://localhost/")
        val hello = JsonObject(mapOf("text" to JsonPrimitive("hello")))
        // The first page has one item and the second none; the second button has null text, so its
        // card must show the placeholder in its colour 0xFF0000FF.
        val config = OnboardingConfig(
            listOf(ActionButton("Next", "#00FF00"), ActionButton(null, "#0000FF")), "#112233", PageIndicator("#000000", "#cccccc", null),
            listOf(OnboardingPage(listOf(hello), true, 0), OnboardingPage(null, null, 1)),
        )
        val configState = runtime.SnapshotState(config)
        // A two-page pager starting at page 0, so clicking dot 1 must move it to page 1.
        val pager = DefaultPagerState(0) { 2 }
        val done = runtime.SnapshotState(false)
        // The Unconfined scope starts launched work at once on the test thread, so the effects of
        // clicks can be asserted right after them.
        val content = ScreenContentLambda(
            config, pager, navState, HostActionHandler(screen, 10), configState, runtime.IntState(0),
            CoroutineScope(Dispatchers.Unconfined), done,
        )
        composer.compose { content(composer, 0) }

        val pages = composer.root.all("onboardingPage")
        assertEquals(listOf(0, 1), pages.map { it.value })
        assertEquals(listOf(hello), pages[0].all("item").map { it.value })
        val dots = composer.root.all("indicator").single().all("dot")
        // With page 0 current, dot 0 carries the indicator's first colour and dot 1 its second.
        assertEquals(listOf("#000000", "#cccccc"), dots.map { it.attrs["color"] })
        dots[1].click()
        assertEquals(1, pager.currentPage)

        val cards = composer.root.all("actionButtons").single().all("card")
        assertEquals(listOf("Next", "Btn Text"), cards.map { it.all("text").single().value })
        assertEquals(0xFF0000FFL, cards[1].all("text").single().attrs["color"])
        // A click on the second action button must leave the screen's readyState not open.
        cards[1].click()
        assertFalse(screen.readyState.isOpen())

        (composer.root.all("backHandler").single().value as () -> Unit)()
        // Running the backHandler node's value sets done to true and pops onboardingScreen off the
        // back stack.
        assertEquals(true, done.getValue())
        assertEquals(listOf("mainScreen"), navigator.backStack)
    }

    @Test
    fun unreadableBackgroundColourDrawsWhite() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // The background colour here is unreadable and no buttons are given, so the screen must
        // fall back to opaque white, 0xFFFFFFFF.
        val config = OnboardingConfig(null, "")
        val content = ScreenContentLambda(
            config, DefaultPagerState(0) { 1 }, navState, HostActionHandler(PromoScreen(activity, owner, "http://localhost/"), 10),
            runtime.SnapshotState(config), runtime.IntState(0), CoroutineScope(Dispatchers.Unconfined), runtime.SnapshotState(false),
        )
        composer.compose { content(composer, 0) }
        // The background element is the last entry in the modifier of the first root child, and
        // its first argument is the colour it draws.
        val background = (composer.root.children.first().attrs["modifier"] as d0.j_2).elements.last() as d0.j_2.Element
        assertEquals(listOf("background", 0xFFFFFFFFL), listOf(background.name, background.args[0]))
    }

    @Test
    fun routedPageShowsTheRouteScreen() {
        // setup() drives the activity through creation, so its screen and onboarding config exist
        // before they are read.
        val activity = Robolectric.buildActivity(app.startup.MainActivity::class.java).setup().get()
        composer.provide(W0.l.LocalContext, activity)
        val configState = runtime.SnapshotState(activity.screen.onboardingConfig)
        // PagerPageLambda is wrapped in a ComposableLambda and hosted by PagerContentLambda; the
        // route it renders must be onboardingScreen, with the activity config's three pages.
        val content = lambda.ComposableLambda(1, PagerPageLambda(navState, configState), true)
        val hosting = PagerContentLambda(animation.Transition("a", "b"), ui.Modifier.B, { _: Int -> }, d0.a_2.B, { _: Int -> }, content, 0)
        composer.compose { hosting(composer, 0) }
        val route = composer.root.all("animatedContent").single().all("route").single()
        assertEquals("onboardingScreen", route.value)
        assertEquals(3, route.all("onboardingPage").size)
    }
}
