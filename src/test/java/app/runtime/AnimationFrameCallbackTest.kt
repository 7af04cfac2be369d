/*
 * Tests that AnimationFrameCallback advances a ScrollAnimator to a frame time given in
 * nanoseconds, scaled by its period argument. It hands the distance covered in that frame to its
 * callback.
 */
package app.runtime

import androidx.compose.animation.core.VectorizedTweenSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationFrameCallbackTest {
    private val ms = 1_000_000L

    @Test
    fun eachFrameHandsOnTheDistanceCoveredAndLeavesTheRest() {
        // Linear 32 ms tween over 100 units.
        val animator = ScrollAnimator(100f, VectorizedTweenSpec(32, 0) { it })
        val handed = mutableListOf<Float>()
        val frame = AnimationFrameCallback(animator, 1f) { handed += it }
        frame(500 * ms)
        // The first frame only sets the start and hands 0. 16 ms later half of the 32 ms tween has
        // run, so it hands 50 and leaves 50.
        frame(516 * ms)
        assertEquals(listOf(0f, 50f), handed)
        assertEquals(50f, animator.remaining)
        // 100 units over 0.032 s is 3125 per second, reported as negative.
        assertEquals(-3125f, animator.velocity.value)
        // Period 2 halves the elapsed time (8 of the tween's 32 ms); period 0 plays the whole animation at once.
        AnimationFrameCallback(animator, 2f) { handed += it }(532 * ms)
        AnimationFrameCallback(animator, 0f) { handed += it }(533 * ms)
        // 8 of 32 ms over the 50 left gives 12.5; the period-0 frame then hands the remaining
        // 37.5.
        assertEquals(listOf(0f, 50f, 12.5f, 37.5f), handed)
        assertEquals(0f, animator.remaining)
    }
}
