/*
 * Tests the reactive base classes against hand-written doubles: Upstream counts requests, cancels
 * and fusion requests, and Recorder logs each downstream call in order. Errors that can no longer
 * go downstream land in the current thread's uncaught exception handler. Before each test that
 * handler is replaced with one that fills reported, and afterwards it is restored. Each test then
 * checks that a terminal event or failure is delivered once.
 */
package app.reactive

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReactiveTest {
    private val reported = mutableListOf<Throwable>()
    private val thread = Thread.currentThread()
    private var previous: Thread.UncaughtExceptionHandler? = null

    @Before
    fun catchReports() {
        previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> reported += e }
    }

    @After
    fun restore() {
        thread.uncaughtExceptionHandler = previous
    }

    /** Upstream that records requests and cancels; as a queue it grants [grant]. */
    private class Upstream(val grant: Int = 0) : s8.e_2 {
        var requested = 0L
        var cancels = 0
        val fusionAsked = mutableListOf<Int>()
        override fun cancel() { cancels++ }
        override fun e(n: Long) { requested += n }
        /**
         * Answers every fusion request with grant, whatever the mode, and records each mode it was
         * asked for.
         */
        override fun h(mode: Int): Int { fusionAsked += mode; return grant }
        override fun offer(value: Any?) = true
        override fun isEmpty() = true
        override fun clear() {}
    }

    private class Recorder : s8.a_2 {
        val events = mutableListOf<Any?>()
        /**
         * The subscription itself is logged, so tests can see what the observer passed downstream.
         */
        override fun f(s: Ua.b_2) { events += s }
        override fun d(value: Any?) { events += value }
        override fun onError(error: Throwable) { events += error }
        override fun onComplete() { events += "complete" }
    }

    @Test
    fun lambdaObserverWhoseOnNextThrowsCancelsUpstreamAndReportsOnce() {
        val boom = IllegalStateException("boom")
        val upstream = Upstream()
        val observer = LambdaObserver { throw boom }
        observer.f(upstream)
        // Subscribing requests an unbounded amount, Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, upstream.requested)
        observer.d(1)
        // After the first throw the observer is disposed, so the second value and the completion
        // are dropped: one cancel and one report.
        observer.d(2)
        observer.onComplete()
        assertEquals(1, upstream.cancels)
        assertEquals(listOf<Throwable>(boom), reported)
        assertTrue(observer.isDisposed)
    }

    @Test
    fun fuseableObserverFusesWithItsQueueAndLetsOnlyTheFirstTerminalThrough() {
        val down = Recorder()
        val observer = object : BaseFuseableObserver(down) {
            override fun d(value: Any?) = downstream.d(value)
        }
        val upstream = Upstream(grant = 1)
        observer.f(upstream)
        assertSame(observer, down.events.single())
        // Mode 4 or 1 is refused with 0 without reaching the upstream. Mode 3 is passed on, and
        // the upstream's grant of 1 is returned and kept as sourceMode.
        assertEquals(0, observer.h(4 or 1))
        assertEquals(1, observer.h(3))
        assertEquals(listOf(3), upstream.fusionAsked)
        assertEquals(1, observer.sourceMode)
        val late = RuntimeException("late")
        observer.onComplete()
        // Only the first terminal event goes downstream; the later error goes to the uncaught
        // exception handler.
        observer.onError(late)
        assertEquals(listOf(observer, "complete"), down.events)
        assertEquals(listOf<Throwable>(late), reported)
    }

    @Test
    fun fuseableSubscriberFailCancelsUpstreamBeforeOneErrorAndPlainUpstreamNeverFuses() {
        val down = Recorder()
        val subscriber = object : BaseFuseableSubscriber(down) {
            override fun d(value: Any?) = actual.d(value)
        }
        // This upstream is not a queue, so fusion request 1 is answered with 0.
        val upstream = object : Ua.b_2 {
            var cancels = 0
            override fun cancel() { cancels++ }
            override fun e(n: Long) {}
        }
        subscriber.f(upstream)
        assertEquals(0, subscriber.h(1))
        val error = RuntimeException("bad item")
        // fail cancels the upstream and forwards the error once; the onComplete after it is
        // dropped.
        subscriber.fail(error)
        subscriber.onComplete()
        assertEquals(1, upstream.cancels)
        assertEquals(listOf(subscriber, error), down.events)
        // A second subscription produces exactly one report, since the earlier failure went
        // downstream instead.
        subscriber.f(Upstream())
        assertEquals(1, reported.size)
    }
}
