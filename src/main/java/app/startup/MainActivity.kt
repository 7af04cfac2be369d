/*
 * Starts the app. onCreate builds one PromoScreen and fills in its navigation, data, config, chat
 * and JSON handler. It wraps a script-enabled web view in a pull-to-refresh layout and shows a
 * compose host that draws a splash until a route exists, then the pager. Setup runs as coroutines
 * launched in a fixed order on the activity's main scope, and page events launch more of them. The
 * lifecycle is driven by hand through a registry, and destroy cancels the scope.
 */
package app.startup

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.promo.NavigationState
import app.promo.PromoConfig
import app.promo.PromoScreen
import app.tasks.attachComposeView
import app.ui.PagerPageLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The app's start: builds the main screen, runs its setup and routes once the page has loaded. */
class MainActivity : Activity(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    internal val scope = MainScope()
    lateinit var screen: PromoScreen
        private set
    lateinit var composition: B0.B1_2
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system property named app.homeUrl overrides the home URL from resources.
        val homeUrl = System.getProperty("app.homeUrl") ?: getString(R.string.home_url)
        val screen = PromoScreen(this, this, homeUrl)
        this.screen = screen
        screen.navController = nav.NavigationController()
        screen.promoData = viewmodel.PromoViewModel()
        screen.config = PromoConfig.load(this)
        screen.onboardingConfig = screen.config?.onboarding
        screen.chatWidget = app.promo.ConnectChatWidget(screen)
        screen.jsonCallback = app.promo.PushTokenCallback(screen)

        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = PageClient()
        screen.webView = webView
        val refresh = SwipeRefreshLayout(this)
        refresh.addView(webView)
        screen.refreshLayout = refresh
        // The refresh layout, not the bare web view, is the page view, so the web view appears
        // inside it.
        screen.pageView = refresh

        // Host actions 2, 3, 0 and 6 are invoked in this order, each given the activity, before
        // the compose host exists.
        for (selector in intArrayOf(2, 3, 0, 6)) HostActionHandler(screen, selector)(this)
        // The compose host shows the splash until a route is taken, then the route's screen.
        val host = B0.b_2(this)
        setContentView(host)
        val navState = NavigationState(screen.navController!!)
        val config = runtime.SnapshotState(screen.onboardingConfig)
        val splashColor = Q.W_2(getString(R.string.splash_color))
        val content = { composer: Q.q_2, _: Int ->
            if (navState.route == null) SplashContent(splashColor, 1)(composer, 0)
            else PagerPageLambda(navState, config)(Unit, 0, composer, 0)
        }
        composition = host.attachComposeView(Q.s_2(Dispatchers.Main), Y.a_2(0, content, true))
        registry.currentState = Lifecycle.State.CREATED

        // MainScope dispatches on the main thread, so these four blocks start only after onCreate
        // returns. They start in launch order, each running to its first suspension before the
        // next begins.
        run(RefreshSetupContinuation(screen, null))
        run(WebViewSetupContinuation(screen, null))
        run(UpdateRefreshStateContinuation(screen, null))
        run(StatusBarThemeContinuation(screen, null))
        // The poller is posted rather than run, so its first tick also comes after onCreate
        // returns.
        Handler(Looper.getMainLooper()).post(WebViewProgressPoller(screen, 1))
    }

    /** Back goes to the last back handler the content registered, else finishes. */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Among enabled backHandler nodes, the last in tree order wins; disabled ones are skipped,
        // and none at all falls back to finishing.
        val handler = composition.owner.root.all("backHandler").lastOrNull { it.attrs["enabled"] == true }
        @Suppress("UNCHECKED_CAST")
        if (handler != null) (handler.value as () -> Unit)() else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause() {
        registry.currentState = Lifecycle.State.STARTED
        super.onPause()
    }

    override fun onDestroy() {
        registry.currentState = Lifecycle.State.DESTROYED
        // Cancelling the scope stops any setup or retry coroutine still running once the activity
        // is gone.
        scope.cancel()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(body: Any) {
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            // Each finished load launches the refresh-state update again, as onCreate did once.
            run(UpdateRefreshStateContinuation(screen, null))
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame errors schedule a retry; a failed image or script inside the page
            // does not.
            if (request.isForMainFrame) run(DelayedRetryContinuation(screen, null))
        }
    }
}
