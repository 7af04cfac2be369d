package app.startup

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.promo.PromoConfig
import app.promo.PromoScreen
import app.promo.ScrollAwareRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The app's start: builds the main screen, runs its setup and routes once the page has loaded. */
class MainActivity : Activity(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    private val scope = MainScope()
    lateinit var screen: PromoScreen
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        val refresh = ScrollAwareRefreshLayout(this)
        refresh.addView(webView)
        screen.refreshLayout = refresh
        screen.pageView = refresh

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = { selector: Int -> HostActionHandler(screen, selector)(this) as View }
        root.addView(bar(2))
        root.addView(bar(3), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bar(0))
        root.addView(bar(6))
        setContentView(root)
        registry.currentState = Lifecycle.State.CREATED

        run(RefreshSetupContinuation(screen, null))
        run(WebViewSetupContinuation(screen, null))
        run(UpdateRefreshStateContinuation(screen, null))
        run(StatusBarThemeContinuation(screen, null))
        Handler(Looper.getMainLooper()).post(WebViewProgressPoller(screen, 1))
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
        scope.cancel()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(body: Any) {
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            run(UpdateRefreshStateContinuation(screen, null))
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) run(DelayedRetryContinuation(screen, null))
        }
    }
}
