/*
 * Runs one of many unrelated bodies, chosen by kind, each of which casts the captured target and
 * arg to the types it expects. Several bodies undo a registration by removing a request, callback,
 * awaiter, waiter or item, under the owner's lock where one exists. Others register listeners,
 * callbacks or views and return a DisposableResult or DisposableAction that carries a code and the
 * objects involved. The remaining bodies compute values: scroll offsets, type qualifiers, span
 * constraints, typefaces, URL rule indices and navigation options. Captured values that are not of
 * the cast non-null types throw ClassCastException.
 */
package app.runtime

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.view.Choreographer
import android.view.View
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import annotations.AnnotationArguments
import annotations.QualifierApplicability
import app.util.ScreenUtils
import app.web.LinkTarget
import app.web.ThemeSpec
import app.web.WebScreenState
import builtins.BuiltInAnnotationNames
import builtins.BuiltInTypes
import collection.ValueSet
import composable.ComposableBlock
import compose.BroadcastClock
import compose.CompositionRecorder
import compose.FrameAwaiter
import compose.RecomposeScheduler
import compose.SchedulerState
import descriptors.Annotated
import enhancement.EnhancedTypeResult
import enhancement.QualifierIndex
import enhancement.SignatureParts
import enhancement.TypeQualifiers
import font.DefaultFontFamily
import font.FontResolver
import font.GenericFontFamily
import font.TypefaceRequest
import font.TypefaceResult
import grid.ChildConstraintsFactory
import holders.CacheHolder
import holders.CallbackHolder
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javadescriptors.JavaTypeParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import layout.InsetsHolder
import lazy.SpanLayoutProvider
import nav.Destination
import nav.DestinationGraph
import nav.DestinationSteps
import nav.NavigationController
import nav.NavigationOptions
import navhost.NoOpDisposable
import org.json.JSONObject
import pager.PagerController
import platform.ChoreographerClock
import platform.CompositionContent
import platform.CompositionWrapper
import platform.DisposableAction
import platform.DisposableResult
import platform.UiDispatcher
import platform.ViewTreeOwners
import popup.PopupWindowLayout
import structure.JavaAnnotated
import sync.WaiterQueue
import tracking.ItemTracker
import types.SimpleType

/**
 * Several single-argument function bodies in one class; [kind] selects the body,
 * and [target] and [arg] hold the values it captured.
 */
class MultiLambda(val target: Any?, val kind: Int, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 28 reaches the final branch, which treats target as a LinkTarget.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Drops the captured request from the queue; p1 is ignored.
        0 -> {
            (target as BringIntoViewQueue).requests.remove(arg as BringIntoViewRequest)
            Unit
        }

        1 -> {
            val offset = p1 as Offset
            val logic = target as ScrollingLogic
            // With reverseDirection set, the offset is negated before dispatch and the result is
            // negated back. For example, (0, 10) is dispatched as (0, -10), and a returned (0, -4)
            // comes back as (0, 4).
            val local = if (logic.reverseDirection) offset * -1f else offset
            val next = logic.dispatchScroll(arg as ScrollScope, local, 2)
            if (logic.reverseDirection) next * -1f else next
        }

        // Hands the whole remaining distance to the listener at once.
        2 -> {
            (p1 as Number).toLong()
            val a = target as ScrollAnimator
            val delta = a.remaining
            // Zeroing remaining before calling the listener leaves nothing for a later frame to
            // cover.
            a.remaining = 0f
            (arg as Function1<Float, Unit>).invoke(delta)
            Unit
        }

        3 -> {
            val context = target as Context
            val appContext = context.applicationContext
            val callbacks = arg as ComponentCallbacks
            // Callbacks are registered on the application context, while the DisposableResult
            // keeps the given context, code 0 and the callbacks.
            appContext.registerComponentCallbacks(callbacks)
            DisposableResult(context, 0, callbacks)
        }

        // Same as kind 3, except the DisposableResult gets code 1.
        4 -> {
            val context = target as Context
            val appContext = context.applicationContext
            val callbacks = arg as ComponentCallbacks
            appContext.registerComponentCallbacks(callbacks)
            DisposableResult(context, 1, callbacks)
        }

        5 -> {
            val a = target as UiDispatcher
            val callback = arg as Choreographer.FrameCallback
            // frameCallbacks is changed only while holding the dispatcher's lock.
            synchronized(a.lock) { a.frameCallbacks.remove(callback) }
            Unit
        }

        // Unregisters the captured frame callback directly from the clock's Choreographer; p1 is
        // ignored.
        6 -> {
            (target as ChoreographerClock).choreographer.removeFrameCallback(arg as Choreographer.FrameCallback)
            Unit
        }

        7 -> {
            val owners = p1 as ViewTreeOwners
            val wrapper = target as CompositionWrapper
            // A disposed wrapper ignores new owners.
            if (!wrapper.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                val production = arg as Function2<Any?, Any?, Unit>
                // Stored before the branch, so the content is kept even when it is not applied
                // now.
                wrapper.lastContent = production
                // The first call only records the lifecycle and adds the wrapper as its observer.
                // Later calls apply the content at once only when the lifecycle has reached
                // CREATED or beyond.
                if (wrapper.addedToLifecycle == null) {
                    wrapper.addedToLifecycle = lifecycle
                    lifecycle.addObserver(wrapper)
                } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    wrapper.original.setContent(ComposableBlock(-2000640158, CompositionContent(wrapper, production, 1), true))
                }
            }
            Unit
        }

        // Qualifiers for an index: the table's entry, else the array element, else NONE.
        8 -> {
            // A null target or a missing ordinal in byIndex falls back to the array. An ordinal
            // past its end, such as 5 in a 3-element array, gives NONE.
            val ordinal = (p1 as Number).toInt()
            (target as QualifierIndex?)?.byIndex?.get(ordinal)
                ?: (arg as Array<TypeQualifiers>).getOrElse(ordinal) { TypeQualifiers.NONE }
        }

        // Whether nullability is taken from the annotations on the given owner.
        9 -> run {
            val computed = (arg as EnhancedTypeResult).type
            val parts = target as SignatureParts
            val owner = p1 as Annotated
            if (owner is JavaAnnotated) {
                owner
            }
            // A type parameter qualifies when it is already enhanced or when these signature parts
            // are at type-parameter bounds.
            if (owner is JavaTypeParameter) {
                if (owner.isEnhanced) return@run true
                if (parts.position == QualifierApplicability.TYPE_PARAMETER_BOUNDS) return@run true
            }
            // Otherwise only a computed primitive type qualifies, and only when the owner's Target
            // annotation lists a TYPE entry; every other path yields false.
            if (computed != null) {
                val classifier = (computed as SimpleType).typeConstructor().declarationDescriptor()
                if (classifier != null && BuiltInTypes.primitiveTypeOf(classifier) != null) {
                    val targetAnnotation = AnnotationArguments.find(owner, BuiltInAnnotationNames.TARGET)
                    if (targetAnnotation != null) {
                        if (AnnotationArguments.enumEntryNames(targetAnnotation, false).any { it == "TYPE" }) {
                            return@run true
                        }
                    }
                }
            }
            false
        }

        10 -> {
            val holder = target as InsetsHolder
            val view = arg as View
            // accessCount works as a use count. Only the first access, at count 0, installs the
            // insets listener, the attach-state listener and the animation callback on the view.
            // Every access increments the count.
            if (holder.accessCount == 0) {
                val listener = holder.insetsListener
                ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                // Insets are requested only on an already attached view, but the attach-state
                // listener is registered either way.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewCompat.setWindowInsetsAnimationCallback(view, listener)
            }
            holder.accessCount += 1
            // The result carries the holder, code 2 and the view.
            DisposableResult(holder, 2, view)
        }

        // Pairs each item index of the line with the constraints for its span.
        11 -> {
            val line = (target as SpanLayoutProvider).lineConfiguration((p1 as Number).toInt())
            val spans = line.spans
            val pairs = ArrayList<Pair<Int, Constraints>>(spans.size)
            val size = spans.size
            // Item indices run one by one from the line's first item, while slot advances by each
            // span. For example, first item 6 with spans 1, 2 and 1 gives items 6, 7 and 8 at
            // slots 0, 1 and 3.
            var index = line.firstItemIndex
            var slot = 0
            for (i in 0 until size) {
                val span = spans[i].packedValue.toInt()
                val itemIndex = index
                val constraints = (arg as ChildConstraintsFactory).create(slot, span)
                pairs.add(Pair(itemIndex, constraints))
                index++
                slot += span
            }
            pairs
        }

        // When loading completes, selects the last rule whose pattern matches the page URL.
        12 -> {
            // Null or any progress other than 100 leaves the state unchanged.
            val progress = p1 as Int?
            if (progress != null && progress == 100) {
                val screen = target as WebScreenState
                val url = screen.webView?.url
                // A missing WebView URL, config or rule list leaves the pattern list empty, so the
                // state becomes -1.
                val urlRules = screen.config?.urlRules
                val rulePatterns = ArrayList<String>()
                if (urlRules != null) {
                    for (rule in urlRules) {
                        rulePatterns.add(rule.pattern)
                    }
                }
                // -1 stays when no pattern matches.
                var matchedRuleIndex = -1
                rulePatterns.forEachIndexed { idx, rulePattern ->
                    val pattern = Pattern.compile(rulePattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                    // A full match always counts. A partial find counts only when the pattern does
                    // not end in "$)" or "$))". A null URL is matched as the text "null", and an
                    // invalid pattern throws PatternSyntaxException from compile.
                    if (!pattern.matcher(url.toString()).matches()) {
                        if (!rulePatterns[idx].endsWith("\$))", false) &&
                            !rulePatterns[idx].endsWith("\$)", false) &&
                            pattern.matcher(url.toString()).find()
                        ) {
                            matchedRuleIndex = idx
                        }
                    } else {
                        matchedRuleIndex = idx
                    }
                }
                (arg as MutableIntState).intValue = matchedRuleIndex
            }
            Unit
        }

        13 -> {
            // Removes arg from the tracker's items, then returns a DisposableResult with the
            // tracker, code 3 and the item.
            val collection = target as ItemTracker
            val list = collection.items
            list.remove(arg)
            DisposableResult(collection, 3, arg)
        }

        14 -> {
            val proxy = arg as ThemeSpec
            val activity = target as Activity
            // Applies the spec's value to the activity, status bar, navigation bar and window, in
            // that order; kind 23 does the same with a key passed directly.
            ScreenUtils.applyTheme(activity, proxy.value)
            val theme = proxy.value
            ScreenUtils.applyStatusBarTheme(activity, theme)
            ScreenUtils.applyNavigationBarTheme(activity, theme)
            ScreenUtils.applyWindowTheme(activity, theme)
            Unit
        }

        15 -> {
            val fCMToken = p1 as String
            println("the token = [redacted]")
            // Writes the reply into the captured JSONObject, so repeated calls replace the same
            // three keys before the object goes to the holder's callback.
            val json = target as JSONObject
            json.put("success", true)
            json.put("fcm_registration_token", fCMToken)
            json.put("type", "getFCMToken")
            (arg as CallbackHolder).callback.invoke(json)
            Unit
        }

        16 -> {
            val resolver = target as FontResolver
            val request = arg as TypefaceRequest
            val adapter = resolver.adapter
            val family = request.fontFamily
            // Only a null or DefaultFontFamily, or a GenericFontFamily, is served, each built from
            // the request's weight and style with the flag true; any other family throws
            // IllegalStateException.
            val isDefault = family == null || family is DefaultFontFamily
            val factory = adapter.factory
            val style = request.fontStyle
            val weight = request.fontWeight
            val result = when {
                isDefault -> TypefaceResult(factory.createDefault(weight, style), true)
                family is GenericFontFamily -> TypefaceResult(factory.createNamed(family, weight, style), true)
                else -> null
            }
            result ?: throw IllegalStateException("Could not load font")
        }

        // Keeps a cacheable result for the request, drops it otherwise.
        17 -> {
            val result = p1 as TypefaceResult
            val holder = target as CacheHolder
            val request = arg as TypefaceRequest
            // Cache puts and removes happen only under holder.lock.
            synchronized(holder.lock) {
                if (result.isCacheable()) {
                    holder.cache.put(request, result)
                } else {
                    holder.cache.remove(request)
                }
            }
            Unit
        }

        18 -> {
            val a = target as PopupWindowLayout
            // Adds the popup to the window manager with its own layout params and applies arg as
            // its layout direction before returning DisposableAction code 3.
            a.windowManager.addView(a, a.layoutParams)
            a.updateLayoutDirection(arg)
            DisposableAction(3, a)
        }

        19 -> {
            val clock = target as BroadcastClock
            val awaiter = arg as Ref.ObjectRef<*>
            // Removes under the clock's lock. An awaiter reference that was never set throws
            // UninitializedPropertyAccessException instead of removing nothing.
            synchronized(clock.lock) {
                val awaiters = clock.awaiters
                val current = awaiter.element
                    ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                awaiters.remove(current as FrameAwaiter)
            }
            Unit
        }

        20 -> {
            val queue = target as WaiterQueue
            val observer = arg
            // Removes the captured observer from the waiters under the queue's lock; p1 is
            // ignored.
            synchronized(queue.lock) { queue.waiters.remove(observer) }
            Unit
        }

        // Records the close cause, with a non-cancellation failure suppressed into it, and shuts down.
        21 -> {
            val cause = p1 as Throwable?
            val scheduler = target as RecomposeScheduler
            synchronized(scheduler.stateLock) {
                val runnerCause = arg as Throwable?
                if (runnerCause != null) {
                    // A CancellationException cause is not attached, so the runner failure is
                    // recorded alone. With no runner cause, closeCause becomes null whatever p1is.
                    if (cause != null && cause !is CancellationException) {
                        runnerCause.addSuppressed(cause)
                    }
                }
                scheduler.closeCause = runnerCause
                // Set under the same lock as closeCause, so both change together.
                scheduler.state.value = SchedulerState.ShutDown
            }
            Unit
        }

        22 -> {
            (target as CompositionRecorder).recordValue(p1)
            (arg as ValueSet?)?.add(p1)
            Unit
        }

        23 -> {
            val activity = target as Activity
            val key = arg as String
            // The key goes unchanged to all four theme helpers.
            ScreenUtils.applyTheme(activity, key)
            ScreenUtils.applyStatusBarTheme(activity, key)
            ScreenUtils.applyNavigationBarTheme(activity, key)
            ScreenUtils.applyWindowTheme(activity, key)
            Unit
        }

        // Pops up to the graph's start destination unless the current destination's
        // parent lies in this graph's hierarchy.
        24 -> {
            val upstream = p1 as NavigationOptions
            // Enter and exit animations become 0 and pop animations become -1 before any pop
            // decision. A destination that is not a graph gets only these settings.
            upstream.animations.let { last ->
                last.enterAnim = 0
                last.exitAnim = 0
                last.popEnterAnim = -1
                last.popExitAnim = -1
            }
            val vVar = target as Destination
            if (vVar is DestinationGraph) {
                val controller = arg as NavigationController
                val inHierarchy = android.support.v4.media.session.a_2.w(vVar).any { destination ->
                    destination == controller.currentDestination()?.parent
                }
                if (!inHierarchy) {
                    // A controller without a graph throws IllegalStateException here.
                    val graph = controller.graph
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // popUpToId is the id of the last node reached by following
                    // DestinationSteps.NEXT from the start destination node, and popUpToInclusive
                    // also pops that node.
                    upstream.popUpToId = generateSequence(
                        graph.findNode(graph.startDestinationId, true),
                        DestinationSteps.NEXT
                    ).last().id
                    upstream.popUpToInclusive = true
                }
            }
            Unit
        }

        25 -> {
            val controller = target as NavigationController
            val owner = arg as LifecycleOwner
            // Passing the current owner again changes nothing. Otherwise the observer is removed
            // from the previous owner's lifecycle, if any, and added to the new owner's lifecycle.
            // A NoOpDisposable is returned either way.
            if (owner != controller.lifecycleOwner) {
                val prev = controller.lifecycleOwner
                val callback = controller.lifecycleObserver
                if (prev != null) {
                    val lifecycle = prev.lifecycle
                    lifecycle?.removeObserver(callback)
                }
                controller.lifecycleOwner = owner
                owner.lifecycle.addObserver(callback)
            }
            NoOpDisposable()
        }

        26 -> {
            // Only wraps target, code 5 and arg, with no other work.
            DisposableResult(target, 5, arg)
        }

        27 -> {
            val page = (p1 as Number).toInt()
            val pager = arg as PagerController
            (target as CoroutineScope).launch {
                pager.animateScrollToPage(page)
            }
            Unit
        }

        // Completes the future from the finished deferred: cancelled, failed or with its value.
        28 -> {
            val cause = p1 as Throwable?
            val future = target as CallbackToFutureAdapter.Completer<Any?>
            // attemptedSetting is set on every path. tag, future and cancellationFuture are
            // cleared only when a pending future exists and its delegate accepts the outcome.
            if (cause != null) {
                if (cause is CancellationException) {
                    future.attemptedSetting = true
                    val pending = future.future
                    // cancel(true) allows interrupting a running task.
                    if (pending != null && pending.delegate.cancel(true)) {
                        future.tag = null
                        future.future = null
                        future.cancellationFuture = null
                    }
                } else {
                    future.attemptedSetting = true
                    val pending = future.future
                    if (pending != null && pending.delegate.setException(cause)) {
                        future.tag = null
                        future.future = null
                        future.cancellationFuture = null
                    }
                }
            } else {
                // With no cause the deferred is treated as complete, so getCompleted reads its
                // value directly.
                val value = (arg as Deferred<*>).getCompleted()
                future.attemptedSetting = true
                val pending = future.future
                if (pending != null && pending.delegate.set(value)) {
                    future.tag = null
                    future.future = null
                    future.cancellationFuture = null
                }
            }
            Unit
        }

        else -> {
            val link = target as LinkTarget
            link.url?.let {
                val state = arg as WebScreenState
                // Loads the URL only when ScreenUtils allows it for this state and the loading
                // gate is open. A null URL or WebView does nothing.
                if (ScreenUtils.isUrlAllowed(state, it) && state.loadingGate.isOpen()) {
                    state.webView?.loadUrl(it)
                }
            }
            Unit
        }
    }
}
