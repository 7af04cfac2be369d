/*
 * Starts the app through startApp with the LoadedWebView shadow and checks the main screen's
 * startup pieces. These are where navigation goes, the cleanup action, each HostActionHandler
 * selector, the refresh, retry and setup continuations, the bar colours and the page's push-token
 * request. The screen is taken lazily from a started app, and route reads the top of the
 * navigation back stack. run invokes a continuation object as a suspend lambda inside runBlocking,
 * and idle advances the paused main looper by fake time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.startup

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import app.promo.OnboardingConfig
import app.promo.PromoScreen
import app.ui.launchActivityBindings
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedWebView::class])
class MainScreenTest {
    /**
     * Lazy, so the app starts only when a test first touches screen, and each test instance starts
     * its own.
     */
    private val screen: PromoScreen by lazy { startApp().screen }
    private fun route() = screen.navController!!.backStack.lastOrNull()
    /**
     * The object passed in must be a suspend function with a CoroutineScope receiver, or the cast
     * fails; it receives the runBlocking scope.
     */
    private fun run(body: Any) = runBlocking { (body as suspend CoroutineScope.() -> Unit)(this) }
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The paid flag lives on BillingService, outside the test instance, so it is reset after each
     * test.
     */
    @After
    fun unpaid() = billing.BillingService.setPaidForTest(false)

    @Test
    fun shippedConfigRoutesToOnboardingOnceThenPaywallThenMain() {
        // A fresh start with the shipped config lands on onboarding first.
        assertEquals("onboardingScreen", route())
        val ready = Q.W_2(true)
        // collect runs the navigation collector to completion on this thread, then returns
        // whatever route is on top.
        val collect = { runBlocking { ScreenNavigationCollector(screen, ready)(this) }; route() }
        assertEquals("iapScreen", collect())
        // A second app start also goes straight to the paywall, so onboarding is not repeated on a
        // later start.
        assertEquals("iapScreen", startApp().screen.navController!!.backStack.last())
        // With showAlways set and the shown flag cleared, onboarding comes back once, and the next
        // collection returns to the paywall.
        screen.onboardingConfig = screen.onboardingConfig!!.copy(showAlways = true)
        screen.onboardingShown = false
        assertEquals("onboardingScreen", collect())
        assertEquals("iapScreen", collect())
        // Once paid, the collector routes past the paywall to the main screen.
        billing.BillingService.setPaidForTest(true)
        assertEquals("mainScreen", collect())
        // With ready cleared and an empty back stack, collecting pushes no route.
        ready.value = false
        screen.navController!!.backStack.clear()
        assertNull(collect())
    }

    @Test
    fun cleanupOpensTheShippedChatOrGoesUp() {
        // Selector 0 starts the chat activity, whose URL carries the shipped client id.
        ScreenCleanupAction(screen, 0)()
        val chat = shadowOf(screen.activity).nextStartedActivity
        assertTrue(chat.getStringExtra(com.orufy.connect.ConnectSDKActivity.EXTRA_URL)!!.contains("clientId=app-chat-client&"))
        // With a default PromoConfig the widget starts no activity.
        screen.config = app.promo.PromoConfig()
        app.promo.ConnectChatWidget(screen).openWidget(screen.activity)
        assertNull(shadowOf(screen.activity).nextStartedActivity)
        // Selector 1 goes up from the paywall to the mainScreen entry beneath it.
        screen.navController!!.backStack.apply { clear(); add("mainScreen"); add("iapScreen") }
        ScreenCleanupAction(screen, 1)()
        assertEquals("mainScreen", route())
    }

    @Test
    fun startRoutesOnlyOnce() {
        // The start has already routed once, so running the poller again on an empty back stack
        // adds nothing.
        screen.navController!!.backStack.clear()
        WebViewProgressPoller(screen, 0).run()
        assertNull(route())
    }

    @Test
    fun handlerBuildsTheBarsOnce() {
        val handle = { selector: Int, value: Any? -> HostActionHandler(screen, selector)(value) }
        // Selector 0 builds the banner layout on the first call and returns the same one later;
        // selectors 2 and 3 hand back the screen's header and refresh layouts.
        val banner = handle(0, screen.activity) as RelativeLayout
        assertSame(banner, handle(0, screen.activity))
        assertSame(screen.headerLayout, handle(2, screen.activity))
        assertSame(screen.refreshLayout, handle(3, screen.activity))
        val ad = View(screen.activity)
        // Selector 4 adds the given view into the banner.
        handle(4, ad)
        assertSame(banner, ad.parent)
        // Selector 6 also builds its tab bar only once; the bar starts hidden, with horizontal
        // item translation enabled.
        val tabs = handle(6, screen.activity) as V4.e_2
        assertSame(tabs, handle(6, screen.activity))
        assertEquals(View.GONE, tabs.visibility)
        assertTrue(tabs.itemHorizontalTranslationEnabled)
    }

    @Test
    fun handlerPaintsAndPassesDataOn() {
        // Selector 1 with no value paints the status bar white.
        HostActionHandler(screen, 1)(null)
        assertEquals(Color.WHITE, screen.activity.window.statusBarColor)
        screen.promoData!!.liveData!!.i("theme")
        assertEquals(0xFFF5F5F5.toInt(), screen.activity.window.navigationBarColor)
        // Selector 7 keeps the last non-null text, so the null call leaves hi in place.
        HostActionHandler(screen, 7)("hi")
        HostActionHandler(screen, 7)(null)
        assertEquals("hi", screen.receivedText)
        var json: JSONObject? = null
        screen.jsonCallback = app.promo.JsonCallback { json = it }
        // Selector 8 hands the JSON object on to the screen's jsonCallback.
        HostActionHandler(screen, 8)(JSONObject("{\"a\":1}"))
        assertEquals(1, json!!.getInt("a"))
    }

    @Test
    fun readyCallLoadsAndRoutesUntilClosed() {
        billing.BillingService.setPaidForTest(true)
        // When the user has paid, selector 9 loads the given URL and routes to mainScreen.
        HostActionHandler(screen, 9)("http://localhost:8080/next")
        assertEquals("http://localhost:8080/next", screen.webView!!.url)
        assertEquals("mainScreen", route())
        // Selector -1 closes readyState; after that, selector 9 no longer changes the loaded page.
        HostActionHandler(screen, -1)(null)
        assertFalse(screen.readyState.isOpen())
        HostActionHandler(screen, 9)("http://localhost:8080/other")
        assertEquals("http://localhost:8080/next", screen.webView!!.url)
    }

    @Test
    fun refreshFollowsTheUrlAndPullReloads() {
        val layout = screen.refreshLayout!!
        screen.webView = android.webkit.WebView(screen.activity)
        // A web view with no URL leaves pull-to-refresh disabled; once it shows homeUrl, refresh
        // is enabled.
        run(UpdateRefreshStateContinuation(screen, null))
        assertFalse(layout.isEnabled)
        screen.webView!!.loadUrl(screen.homeUrl)
        run(UpdateRefreshStateContinuation(screen, null))
        assertTrue(layout.isEnabled)
        // An explicit false state turns refresh off again.
        run(SetRefreshEnabledContinuation(screen, runtime.MutableValueState(false), null))
        assertFalse(layout.isEnabled)
        val dispatcher = screen.actionDispatcher
        // Running the refresh setup again keeps the existing action dispatcher rather than making
        // a new one.
        run(RefreshSetupContinuation(screen, null))
        assertSame(dispatcher, screen.actionDispatcher)
        // A web view scrolled down reports that it can scroll up, so the layout does not start a
        // pull while the page is away from its top.
        screen.webView!!.scrollTo(0, 50)
        assertTrue(layout.canChildScrollUp())
        val web = shadowOf(screen.webView)
        val reloads = web.reloadInvocations
        layout.isRefreshing = true
        // mListener is private in SwipeRefreshLayout; reading it by reflection fires the same
        // callback that a finished pull would.
        val listener = layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // One pull reloads the page once and clears the refreshing spinner.
        assertEquals(reloads + 1, web.reloadInvocations)
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun retryReloadsAfterTheDefaultDelay() {
        val web = shadowOf(screen.webView)
        val reloads = web.reloadInvocations
        // The retry waits a fixed delay: nothing has reloaded after 2.9 s, and one reload has
        // happened by 3.1 s.
        run(DelayedRetryContinuation(screen, null))
        idle(2900)
        assertEquals(reloads, web.reloadInvocations)
        idle(200)
        assertEquals(reloads + 1, web.reloadInvocations)
    }

    @Test
    fun offlineSetupLoadsNothingButPaintsBarsWhite() {
        val connectivity = shadowOf(screen.activity.getSystemService(android.net.ConnectivityManager::class.java))
        // With no active network, setup loads no URL, yet it still paints the status bar white.
        connectivity.setActiveNetworkInfo(null)
        screen.webView = android.webkit.WebView(screen.activity)
        run(WebViewSetupContinuation(screen, null))
        assertNull(screen.webView!!.url)
        assertEquals(Color.WHITE, screen.activity.window.statusBarColor)
    }

    @Test
    fun stateBodies() {
        val a = runtime.MutableValueState(true)
        val b = runtime.MutableValueState(null)
        // The toggle writes the opposite of a, which is true, into b, so b becomes false.
        run(ToggleStateContinuation(a, b, null))
        assertEquals(false, b.value)
        // The reset continuation clears a to null.
        run(ResetValueContinuation(a, null))
        assertNull(a.value)
        // The service client answers at once with answer, which sets a back to true and stores
        // answer in b.
        run(ObserveAndBindContinuation(runtime.MutableValueState(services.ServiceClient { it("answer") }), a, b, null))
        assertEquals(true, a.value)
        assertEquals("answer", b.value)
        val sheet = material.ComponentState()
        // The launch continuation hides the sheet state it is given.
        run(LaunchCoroutineContinuation(CoroutineScope(Dispatchers.Unconfined) as kotlinx.coroutines.internal.ContextScope, sheet, null))
        assertFalse(sheet.isVisible)
        // There is no assertion here: this continuation only has to complete without throwing.
        run(StateHolderContinuation(screen, null, a, b))
    }

    @Test
    fun barStylesFollowTheScreen() {
        val activity = screen.activity
        // The styler makes the status bar transparent once the looper idles, and makes it
        // transparent again after the test paints it red and bumps the view-state updates.
        app.promo.StatusBarStyler(activity, screen)
        idle(0)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        activity.window.statusBarColor = Color.RED
        screen.viewState.updates.value = 1
        idle(0)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        // The activity bindings take the navigation bar colour from the onboarding bgColor.
        runBlocking { launchActivityBindings(activity, OnboardingConfig(bgColor = "#123456")) }
        assertEquals(Color.parseColor("#123456"), activity.window.navigationBarColor)
    }

    @Test
    fun pageAsksForThePushToken() {
        val web = shadowOf(screen.webView)
        val binder = web.getJavascriptInterface("App") as app.promo.ScreenBinder
        // ask first evaluates an empty script so that lastEvaluatedJavascript starts empty. It
        // then posts a message of the given type, idles, and returns whatever script the reply
        // ran.
        val ask = { type: String -> screen.webView!!.evaluateJavascript("", null); binder.postJson("{\"type\":\"$type\"}"); idle(0); web.lastEvaluatedJavascript }
        // A message of an unknown type gets no reply.
        assertEquals("", ask("other"))
        // The reply is a window.postMessage call with the "*" target; stripping that wrapper
        // leaves the JSON answer.
        val answer = JSONObject(ask("getFCMToken").removePrefix("window.postMessage(").removeSuffix(", \"*\");"))
        assertTrue(answer.getBoolean("success"))
        assertEquals("getFCMToken", answer.getString("type"))
        val token = answer.getString("fcm_registration_token")
        // The token is 36 characters long, and a second request returns the same token.
        assertEquals(36, token.length)
        assertTrue(ask("getFCMToken").contains("\"$token\""))
    }
}
