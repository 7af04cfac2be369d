package app.startup

import android.os.Looper
import android.webkit.WebView
import app.promo.PromoScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Starts the app as its launcher does and lets the page load and the poller route. */
fun startApp(): MainActivity {
    B0.F0_2.a.set(false) // the compose host's apply loop starts anew, as in a new process
    app.common.AppUtils.pendingStartNavigation = true
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    return activity
}

fun shown(screen: PromoScreen) = "url=${screen.webView?.url} route=${screen.navController?.backStack?.lastOrNull()} " +
    "statusBar=#%08X navigationBar=#%08X".format(screen.activity.window.statusBarColor, screen.activity.window.navigationBarColor)

/** The README's start command: `mvn test -Dtest=StartRunTest` prints what the started app shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedWebView::class])
class StartRunTest {
    @Test
    fun start() {
        val screen = startApp().screen
        println("START " + shown(screen))
        assertEquals("url=http://localhost:8080/ route=onboardingScreen statusBar=#FFF5F5F5 navigationBar=#FFF5F5F5", shown(screen))
        assertNotNull("setup ran to its end", screen.measurementHelper)
    }
}
