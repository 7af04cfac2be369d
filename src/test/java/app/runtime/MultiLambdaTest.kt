package app.runtime

import android.app.Activity
import android.webkit.WebView
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.promo.PromoConfig
import app.promo.PromoScreen
import app.web.LinkTarget
import compose.RecomposeScheduler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import nav.Destination
import nav.DestinationGraph
import nav.NavigationController
import nav.NavigationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    private fun run(target: Any?, kind: Int, arg: Any?, p1: Any? = null) = MultiLambda(target, kind, arg)(p1)

    @Test
    fun scrollKinds() {
        val asked = mutableListOf<Float>()
        val half = object : ScrollScope {
            override fun scrollBy(pixels: Float) = (pixels / 2).also { asked += pixels }
        }
        assertEquals(5f, (run(ScrollingLogic(true, true), 1, half, Offset(0f, 10f)) as Offset).y)
        assertEquals(listOf(-10f), asked)
        val animator = ScrollAnimator(40f, SteadySpec(1f))
        run(animator, 2, { d: Float -> asked += d + animator.remaining }, 5L)
        assertEquals(listOf(-10f, 40f), asked)
    }

    @Test
    fun pageRulesAndLinksFollowTheLoadedPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = PromoScreen(activity, object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }, "")
        screen.webView = WebView(activity)
        screen.config = PromoConfig(urlRules = listOf(".*example.*", "cart", "(cart$)", "zz").map(::Regex))
        screen.webView!!.loadUrl("https://example.com/cart")
        val index = mutableIntStateOf(-5)
        run(screen, 12, index, 99)
        assertEquals(-5, index.intValue)
        run(screen, 12, index, 100)
        assertEquals(1, index.intValue)
        // Loads only an allowed link, while the gate is open.
        for (url in listOf("ftp://example.com/a", "https://other.org/b", "https://example.com/c", "close", "https://example.com/d")) {
            if (url == "close") screen.loadingGate.c() else run(LinkTarget(url), 29, screen)
        }
        assertEquals("https://example.com/c", shadowOf(screen.webView).lastLoadedUrl)
    }

    @Test
    fun shutdownSuppressesFailuresButNotCancellations() {
        val scheduler = RecomposeScheduler()
        val runnerCause = IllegalStateException()
        val failure = RuntimeException()
        run(scheduler, 21, runnerCause, failure)
        run(scheduler, 21, runnerCause, CancellationException())
        assertEquals(listOf(failure), runnerCause.suppressed.toList())
        assertEquals(compose.SchedulerState.ShutDown, scheduler.state.value)
        run(scheduler, 21, null, failure)
        assertEquals(null, scheduler.closeCause)
    }

    @Test
    fun navigationPopsToTheStartUnlessInHierarchy() {
        val root = DestinationGraph(1, 2)
        val nested = DestinationGraph(2, 3).also { root.addDestination(it) }
        val other = DestinationGraph(5, 6).also { root.addDestination(it) }
        val controller = NavigationController()
        controller.current = Destination(3).also { nested.addDestination(it) }
        val options = NavigationOptions()
        assertTrue(runCatching { run(other, 24, controller, options) }.exceptionOrNull() is IllegalStateException)
        assertEquals(listOf(0, 0, -1, -1), options.animations.run { listOf(enterAnim, exitAnim, popEnterAnim, popExitAnim) })
        controller.graph = root
        run(nested, 24, controller, options)
        assertEquals(-1, options.popUpToId)
        run(other, 24, controller, options)
        assertEquals(3, options.popUpToId)
        assertTrue(options.popUpToInclusive)
    }

    @Test
    fun futuresCompleteFromTheFinishedDeferred() {
        val done = Completer<Any?>().apply { future = SafeFuture() }
        val delegate = done.future.delegate
        run(done, 28, CompletableDeferred<Any?>(5), null)
        assertEquals(5, delegate.get())
        assertTrue(done.attemptedSetting && done.future == null)
        val cancelled = Completer<Any?>().apply { future = SafeFuture() }
        run(cancelled, 28, null, CancellationException())
        assertTrue(cancelled.attemptedSetting && cancelled.future == null)
    }
}
