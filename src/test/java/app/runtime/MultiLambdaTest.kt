/*
 * Tests MultiLambda, whose kind number selects one of many unrelated callbacks that take a target,
 * a bound argument and one call-time parameter. The tests group kinds by area: scrolling, promo
 * page rules and links, scheduler shutdown, navigation, futures, listener registrations,
 * composition bookkeeping, Java nullability qualifiers, fonts and grid slots, and window theming
 * with token replies. Most checks read state on the target or argument after the call rather than
 * the returned value.
 */
package app.runtime

import android.app.Activity
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.core.VectorizedTweenSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import annotations.*
import app.promo.PromoConfig
import app.promo.PromoScreen
import app.web.LinkTarget
import app.web.ThemeSpec
import compose.*
import enhancement.*
import font.*
import holders.*
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import nav.Destination
import nav.DestinationGraph
import nav.NavigationController
import nav.NavigationOptions
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.*

@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    // Builds a MultiLambda and invokes it once, with p1 as the call-time parameter.
    private fun run(target: Any?, kind: Int, arg: Any?, p1: Any? = null) = MultiLambda(target, kind, arg)(p1)
    // Lifecycle owner whose registry starts at the given state, CREATED unless told otherwise.
    private fun owner(state: Lifecycle.State = Lifecycle.State.CREATED) =
        object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this).apply { currentState = state } }
    // Activity driven through setup, so it has been created, started and resumed with a window.
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun scrollKinds() {
        val asked = mutableListOf<Float>()
        val half = object : ScrollScope {
            override fun scrollBy(pixels: Float) = (pixels / 2).also { asked += pixels }
        }
        // Kind 1: a y delta of 10 reaches the scope as -10, the scope consumes -5, and the
        // returned Offset carries 5, so the sign is flipped on the way in and again on the way
        // back.
        assertEquals(5f, (run(ScrollingLogic(true, true), 1, half, Offset(0f, 10f)) as Offset).y)
        assertEquals(listOf(-10f), asked)
        val animator = ScrollAnimator(40f, VectorizedTweenSpec(32, 0) { it })
        // Kind 2 runs a frame at 5 ns. The lambda records its delta plus the animator's remaining
        // distance, and these total the starting 40.
        run(animator, 2, { d: Float -> asked += d + animator.remaining }, 5L)
        assertEquals(listOf(-10f, 40f), asked)
    }

    @Test
    fun pageRulesAndLinksFollowTheLoadedPage() {
        val activity = activity()
        val screen = PromoScreen(activity, object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }, "")
        screen.webView = WebView(activity)
        screen.config = PromoConfig(urlRules = listOf(".*example.*", "cart", "(cart$)", "zz").map(::Regex))
        screen.webView!!.loadUrl("https://example.com/cart")
        val index = mutableIntStateOf(-5)
        // Kind 12 ignores progress 99; at 100 it sets index to 1 for this URL and these rules.
        run(screen, 12, index, 99)
        assertEquals(-5, index.intValue)
        run(screen, 12, index, 100)
        assertEquals(1, index.intValue)
        // Loads only an allowed link, while the gate is open.
        for (url in listOf("ftp://example.com/a", "https://other.org/b", "https://example.com/c", "close", "https://example.com/d")) {
            if (url == "close") screen.loadingGate.close() else run(LinkTarget(url), 29, screen)
        }
        // The ftp link and the other host are refused, and the last link arrives after the gate
        // has closed, so only the third one loads.
        assertEquals("https://example.com/c", shadowOf(screen.webView).lastLoadedUrl)
    }

    @Test
    fun shutdownSuppressesFailuresButNotCancellations() {
        val scheduler = RecomposeScheduler()
        val runnerCause = IllegalStateException()
        val failure = RuntimeException()
        // Kind 21 adds an ordinary failure to the runner cause's suppressed list but not a
        // CancellationException, and it leaves the scheduler ShutDown.
        run(scheduler, 21, runnerCause, failure)
        run(scheduler, 21, runnerCause, CancellationException())
        assertEquals(listOf(failure), runnerCause.suppressed.toList())
        assertEquals(compose.SchedulerState.ShutDown, scheduler.state.value)
        // With no runner cause, closeCause stays null even when a failure is passed.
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
        // Without a graph on the controller, kind 24 throws IllegalStateException; afterwards the
        // animation fields read 0, 0, -1, -1.
        assertTrue(runCatching { run(other, 24, controller, options) }.exceptionOrNull() is IllegalStateException)
        assertEquals(listOf(0, 0, -1, -1), options.animations.run { listOf(enterAnim, exitAnim, popEnterAnim, popExitAnim) })
        controller.graph = root
        // Current destination 3 sits inside nested, so navigating there sets no pop target. other
        // lies outside it, so that call pops to 3 inclusively.
        run(nested, 24, controller, options)
        assertEquals(-1, options.popUpToId)
        run(other, 24, controller, options)
        assertEquals(3, options.popUpToId)
        assertTrue(options.popUpToInclusive)
    }

    @Test
    fun futuresCompleteFromTheFinishedDeferred() {
        val done = Completer<Any?>().apply { future = SafeFuture() }
        // Kept before the call because completing clears done.future.
        val delegate = done.future.delegate
        // Kind 28 copies the finished deferred's value 5 into the future. A CancellationException
        // with no deferred still marks an attempt and clears the future.
        run(done, 28, CompletableDeferred<Any?>(5), null)
        assertEquals(5, delegate.get())
        assertTrue(done.attemptedSetting && done.future == null)
        val cancelled = Completer<Any?>().apply { future = SafeFuture() }
        run(cancelled, 28, null, CancellationException())
        assertTrue(cancelled.attemptedSetting && cancelled.future == null)
    }

    @Test
    fun registrationsGoWhereTheyAreHeard() {
        val activity = activity()
        var low = 0
        val cb = object : ComponentCallbacks {
            override fun onConfigurationChanged(c: android.content.res.Configuration) {}
            override fun onLowMemory() { low++ }
        }
        // Kinds 3 and 4 register the same callbacks and return results of kind 0 and 1. Both
        // registrations hear one low-memory signal, so low reaches 2.
        assertEquals(listOf(0, 1), listOf(3, 4).map { (run(activity, it, cb) as DisposableResult).kind })
        activity.application.onLowMemory()
        assertEquals(2, low)
        // Only the first user installs listeners; an attached view is asked for insets.
        var asked = 0
        val views = List(2) { object : View(activity) { override fun requestApplyInsets() { asked++ } } }
        activity.setContentView(FrameLayout(activity).apply { views.forEach(::addView) })
        val held = layout.InsetsHolder().apply { accessCount = 1 }
        val fresh = layout.InsetsHolder()
        run(held, 10, views[0])
        run(fresh, 10, views[1])
        views.forEach { it.dispatchApplyWindowInsets(WindowInsets.CONSUMED) }
        // held goes from 1 to 2 and installs nothing, so its insets stay null. fresh goes from 0
        // to 1 and receives insets. requestApplyInsets ran once in total.
        assertEquals(listOf(2, 1, 1, null), listOf(held.accessCount, fresh.accessCount, asked, held.insets))
        assertNotNull(fresh.insets)
        val nav = NavigationController()
        val owners = List(2) { owner() }
        // Kind 25 on one controller: only the last owner ends up with an observer.
        owners.forEach { run(nav, 25, it) }
        assertEquals(listOf(0, 1), owners.map { it.lifecycle.observerCount })
    }

    @Test
    fun compositionBookkeeping() {
        val sets = mutableListOf<Any>()
        val w = CompositionWrapper { sets += it }
        val body = { _: Any?, _: Any? -> }
        val created = owner()
        // The first call only observes (ON_CREATE replays); later ones set content while created.
        run(w, 7, body, ViewTreeOwners(created))
        assertEquals(1, sets.size)
        run(w, 7, body, ViewTreeOwners(created))
        // The second call sets content again while the owner is created. An owner still
        // INITIALIZED and a disposed wrapper set nothing, so there are two sets in total and
        // lastContent stays the first body.
        run(w, 7, body, ViewTreeOwners(owner(Lifecycle.State.INITIALIZED)))
        w.disposed = true
        run(w, 7, { _: Any?, _: Any? -> }, ViewTreeOwners(created))
        assertEquals(listOf(2, body), listOf(sets.size, w.lastContent))
        // Kind 19 on a fresh BroadcastClock with an empty reference fails with
        // UninitializedPropertyAccessException.
        assertTrue(runCatching { run(BroadcastClock(), 19, Ref.ObjectRef<FrameAwaiter>()) }.exceptionOrNull() is UninitializedPropertyAccessException)
        val recorder = CompositionRecorder()
        val set = collection.ValueSet()
        // Kind 22 appends the value to recorder.values on every call and also adds it to the set
        // when one is given.
        listOf(null, set).forEach { run(recorder, 22, it, "v") }
        assertEquals(listOf(listOf("v", "v"), setOf("v")), listOf(recorder.values, set))
    }

    @Test
    fun javaNullabilityQualifiers() {
        val (yes, no) = listOf(true, false).map(::TypeQualifiers)
        val table = QualifierIndex(mapOf(0 to no))
        val arr = arrayOf(yes, yes)
        // Kind 8: index 0 comes from the table (no) ahead of the array, and index 1 falls back to
        // the array (yes). Index 5 is past both and gives NONE, and a null table reads the array
        // directly.
        assertEquals(listOf(no, yes, TypeQualifiers.NONE, yes), listOf(0, 1, 5).map { run(table, 8, arr, it) } + run(null, 8, arr, 0))
        fun param(enhanced: Boolean) = object : javadescriptors.JavaTypeParameter {
            override val isEnhanced = enhanced
            override val annotations = listOf<AnnotationEntry>()
        }
        fun targets(t: String) = object : descriptors.Annotated {
            override val annotations = listOf(AnnotationEntry(builtins.BuiltInAnnotationNames.TARGET, mapOf("value" to listOf(t))))
        }
        fun check(owner: descriptors.Annotated, type: String?, at: QualifierApplicability = QualifierApplicability.VALUE_PARAMETER) =
            run(SignatureParts(at), 9, EnhancedTypeResult(type?.let { types.SimpleType(it) }), owner)
        // Kind 9: an enhanced parameter passes, while a non-enhanced one passes only at
        // TYPE_PARAMETER_BOUNDS and fails at VALUE_PARAMETER when there is no enhanced type.
        assertEquals(listOf(true, true, false), listOf(check(param(true), null), check(param(false), null, QualifierApplicability.TYPE_PARAMETER_BOUNDS), check(param(false), null)))
        // An annotation targeting TYPE passes for kotlin.Int but not kotlin.String, and a FIELD
        // target fails even for kotlin.Int.
        assertEquals(listOf(true, false, false), listOf(check(targets("TYPE"), "kotlin.Int"), check(targets("TYPE"), "kotlin.String"), check(targets("FIELD"), "kotlin.Int")))
    }

    @Test
    fun fontsAndGridSlots() {
        val resolver = FontResolver(TypefaceAdapter(TypefaceFactory()))
        val plain = TypefaceRequest(null, 400, 0)
        val found = run(resolver, 16, plain) as TypefaceResult
        assertNotNull(run(resolver, 16, TypefaceRequest(GenericFontFamily("serif"), 700, 1)))
        // Kind 16 resolves a null family and a generic family, but throws IllegalStateException
        // for a family of an unhandled subclass.
        assertTrue(runCatching { run(resolver, 16, TypefaceRequest(object : FontFamily() {}, 400, 0)) }.exceptionOrNull() is IllegalStateException)
        val cache = CacheHolder()
        run(cache, 17, plain, found)
        assertSame(found, cache.cache[plain])
        // Kind 17 stores a result under its request, and a result built with false removes that
        // entry instead.
        run(cache, 17, plain, TypefaceResult(found.typeface, false))
        assertEquals(mapOf<Any, Any>(), cache.cache)
        // Line 1 holds items 2 (span 2) and 3 (span 1).
        val spans = listOf(3, 1, 2, 1)
        val pairs = run(lazy.SpanLayoutProvider(4, 4) { spans[it] }, 11, grid.ChildConstraintsFactory(intArrayOf(10, 20, 30, 40), 1), 1)
        assertEquals(listOf(2 to 31, 3 to 30), (pairs as List<Pair<Int, Constraints>>).map { it.first to it.second.maxWidth })
    }

    @Test
    fun themesAndTokensReachTheScreen() {
        val activity = activity()
        val w = activity.window
        // Reads the status bar, navigation bar, decor background and content view background
        // colours.
        val looks = { listOf(w.statusBarColor, w.navigationBarColor, (w.decorView.background as ColorDrawable).color, (activity.findViewById<View>(android.R.id.content)!!.background as ColorDrawable).color) }
        run(activity, 14, ThemeSpec("#102030"))
        // Kind 14 with a ThemeSpec and kind 23 with a bare colour string both paint all four
        // surfaces.
        assertEquals(List(4) { Color.parseColor("#102030") }, looks())
        run(activity, 23, "#405060")
        assertEquals(List(4) { Color.parseColor("#405060") }, looks())
        val json = JSONObject()
        var sent: JSONObject? = null
        run(json, 15, CallbackHolder { sent = it }, "tok")
        assertSame(json, sent)
        // Kind 15 fills the given object with success, the token and the type, then sends that
        // same object to the holder.
        assertEquals("""{"success":true,"fcm_registration_token":"tok","type":"getFCMToken"}""", "$json")
    }
}
