/*
 * Runs the app start end to end under Robolectric. A WebView shadow reports any loaded page as
 * fully loaded, and startApp launches MainActivity and advances the main looper. shown sums up the
 * URL, route, texts, child views and bar colours. The start test walks through splash, onboarding
 * and paywall, then restarts as a paying user to check the main layout and back handling.
 */
package app.startup

import android.os.Looper
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** Robolectric's WebView fetches nothing; this host reports a page as loaded once a URL was given. */
@Implements(WebView::class)
class LoadedWebView : ShadowWebView() {
    @Implementation
    protected fun getProgress(): Int = if (lastLoadedUrl != null) 100 else 0
}

/** Starts the app as its launcher does and lets the page load (for [loadMs]) and the poller route. */
fun startApp(loadMs: Long = 400): MainActivity {
    B0.F0_2.a.set(false) // the compose host's apply loop starts anew, as in a new process
    app.common.AppUtils.pendingStartNavigation = true
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Fake time passes for loadMs so that the delayed page checks and routing run; a loadMs of 0
    // leaves the app on its splash.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(loadMs))
    return activity
}

/**
 * %08X prints each colour as eight hex digits with alpha first, so an opaque colour reads as #FF
 * followed by its RGB digits.
 */
fun shown(activity: MainActivity) = activity.screen.let { screen ->
    "url=${screen.webView?.url} route=${screen.navController?.backStack?.lastOrNull()} " +
        "shows=${activity.composition.owner.root.all("text").map { it.value }} views=${activity.composition.owner.childCount} " +
        "statusBar=#%08X navigationBar=#%08X".format(screen.activity.window.statusBarColor, screen.activity.window.navigationBarColor)
}

/** The README's start command: `mvn test -Dtest=StartRunTest` prints what the started app shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedWebView::class])
class StartRunTest {
    @Test
    fun start() {
        val activity = startApp(0)
        val root = activity.composition.owner.root
        // With no fake time passed, only the splash image is on screen.
        assertEquals("splash first", 1, root.all("image").size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        println("START " + shown(activity))
        assertEquals(
            "url=http://localhost:8080/ route=onboardingScreen shows=[Skip, Skip, Skip, Next, Done] views=0 statusBar=#FF1E3A5F navigationBar=#FF1E3A5F",
            shown(activity),
        )
        assertEquals(3, root.all("onboardingPage").size)
        assertNotNull("setup ran to its end", activity.screen.measurementHelper)
        (root.all("dot")[1].attrs["onClick"] as () -> Unit)()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the second dot turns it white and greys the first.
        assertEquals(listOf("#FF7A8BA3", "#FFFFFFFF"), root.all("dot").take(2).map { it.attrs["color"] })
        (root.all("card").last().attrs["onClick"] as () -> Unit)()
        shadowOf(Looper.getMainLooper()).idle()
        println("START " + shown(activity))
        // After the last card's click the paywall is showing, and its only text is Subscribe.
        assertEquals(listOf("Subscribe"), root.all("text").map { it.value })
        billing.BillingService.setPaidForTest(true)
        // Restarted as a paying user, the composition hosts the header, page, banner and bottom
        // navigation, in that order.
        val main = startApp()
        println("START " + shown(main))
        val screen = main.screen
        assertEquals(listOf(screen.headerLayout, screen.pageView, screen.bannerLayout, screen.bottomNavigation), List(4) { main.composition.owner.getChildAt(it) })
        val web = shadowOf(screen.webView)
        // With two history entries the first back press goes back in the web view, and the next
        // one finishes the activity.
        listOf("http://localhost:8080/", "http://localhost:8080/next").forEach(web::pushEntryToHistory)
        main.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @After
    fun unpaid() = billing.BillingService.setPaidForTest(false)
}
