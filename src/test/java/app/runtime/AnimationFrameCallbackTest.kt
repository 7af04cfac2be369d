package app.runtime

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationFrameCallbackTest {
    private val ms = 1_000_000L

    @Test
    fun eachFrameHandsOnTheDistanceCoveredAndLeavesTheRest() {
        val animator = ScrollAnimator(100f, SteadySpec(2.5f))
        val handed = mutableListOf<Float>()
        val frame = AnimationFrameCallback(animator, 1f) { handed += it }
        frame(500 * ms)
        frame(516 * ms)
        assertEquals(listOf(0f, 40f), handed)
        assertEquals(60f, animator.remaining)
        assertEquals(-2500f, animator.velocity.value)
        // Period 2 halves the elapsed time; period 0 plays the whole animation at once.
        AnimationFrameCallback(animator, 2f) { handed += it }(532 * ms)
        AnimationFrameCallback(animator, 0f) { handed += it }(533 * ms)
        assertEquals(listOf(0f, 40f, 20f, 40f), handed)
        assertEquals(0f, animator.remaining)
    }
}
