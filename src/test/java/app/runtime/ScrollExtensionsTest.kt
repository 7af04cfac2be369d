/*
 * Drives ScrollExtensions.animateScrollBy with a hand-fed BroadcastFrameClock and checks the
 * scroll deltas it makes on each frame. It also checks that a failure thrown by the scroll state
 * after the call has suspended reaches the caller. The scroll helper calls the function with its
 * raw continuation inside runBlocking. It then sends three frames and yields before each one, so
 * that the animation can wait for the next frame.
 */
package app.runtime

import androidx.compose.animation.core.VectorizedTweenSpec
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
    /** Scrolls by 100 in a 32 ms tween over frames at 0, 8 and 40 ms; the state fails on scroll number [failAt]. */
    private fun scroll(failAt: Int, scrolled: MutableList<Float>): Result<Any?> {
        val clock = BroadcastFrameClock()
        // A failAt of -1 never matches the list size, so no scroll fails; a failAt of 2 throws on
        // the third delta, after two frames.
        val state = ScrollableState { it.also { check(scrolled.size != failAt) { "failed" } }.also { scrolled += it } }
        return runCatching {
            runBlocking(clock) {
                val result = async {
                    suspendCoroutineUninterceptedOrReturn<Any?> {
                        ScrollExtensions.animateScrollBy(state, 100f, VectorizedTweenSpec(32, 0) { it }, it)
                    }
                }
                for (ms in listOf(0L, 8L, 40L)) {
                    yield()
                    clock.sendFrame(ms * 1_000_000)
                }
                result.await()
            }
        }
    }

    @Test
    fun scrollsFrameByFrameAndResumesWithTheDistanceScrolled() {
        val scrolled = mutableListOf<Float>()
        assertEquals(100f, scroll(-1, scrolled).getOrThrow())
        // A linear 32 ms tween over 100 gives 0 at frame 0 and reaches 25 at frame 8; frame 40 is
        // past the end and adds the last 75.
        assertEquals(listOf(0f, 25f, 75f), scrolled)
    }

    @Test
    fun aScrollFailingAfterResumptionFailsTheCall() {
        assertEquals("failed", scroll(2, mutableListOf()).exceptionOrNull()?.message)
    }
}
