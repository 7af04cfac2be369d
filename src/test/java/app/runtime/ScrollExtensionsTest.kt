package app.runtime

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.BroadcastFrameClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollExtensionsTest {
    /** Scrolls by 100 over frames 16 ms apart; the scope fails on scroll number [failAt]. */
    private fun scroll(failAt: Int, scrolled: MutableList<Float>): Result<Any?> {
        val clock = BroadcastFrameClock()
        val state = object : ScrollableState {
            override suspend fun scroll(block: suspend ScrollScope.() -> Unit) = object : ScrollScope {
                override fun scrollBy(pixels: Float) = pixels.also { check(scrolled.size != failAt) { "failed" } }
                    .also { scrolled += it }
            }.block()
        }
        return runCatching {
            runBlocking(clock) {
                val result = async {
                    suspendCoroutineUninterceptedOrReturn<Any?> {
                        ScrollExtensions.animateScrollBy(state, 100f, SteadySpec(2.5f), it)
                    }
                }
                for (i in 0..3) {
                    yield()
                    clock.sendFrame(i * 16_000_000L)
                }
                result.await()
            }
        }
    }

    @Test
    fun scrollsFrameByFrameAndResumesWithTheDistanceScrolled() {
        val scrolled = mutableListOf<Float>()
        assertEquals(100f, scroll(-1, scrolled).getOrThrow())
        assertEquals(listOf(0f, 40f, 40f, 20f), scrolled)
    }

    @Test
    fun aScrollFailingAfterResumptionFailsTheCall() {
        assertEquals("failed", scroll(2, mutableListOf()).exceptionOrNull()?.message)
    }
}
