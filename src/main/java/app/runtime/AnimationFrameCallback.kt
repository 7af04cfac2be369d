/*
 * Advances a ScrollAnimator by one frame. It turns the frame time into a play time for the
 * animator's spec and evaluates an animation from the current remaining distance to zero. The new
 * value and velocity are stored back on the animator, and the distance covered is passed to the
 * listener.
 */
package app.runtime

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/**
 * Per-frame step that animates the animator's remaining distance toward zero
 * and passes the distance covered in this frame to the listener.
 */
class AnimationFrameCallback(
    val animator: ScrollAnimator,
    val period: Float,
    val listener: Function1<Float, Unit>
) : Function1<Long, Unit> {
    override fun invoke(frameTimeNanos: Long) {
        // Long.MIN_VALUE means there is no earlier frame, so the first frame gets zero elapsed
        // time.
        if (animator.lastFrameNanos == Long.MIN_VALUE) {
            animator.lastFrameNanos = frameTimeNanos
        }
        val remaining = animator.remaining
        val initialValue = AnimationVector1D(remaining)
        val target = ScrollAnimator.ZERO
        // A period of zero evaluates the spec at its full duration. Otherwise elapsed nanos are
        // divided by period, so 16,000,000 ns with period 2 gives 8,000,000 ns of play time.
        val playTimeNanos = if (this.period == 0f) {
            val initial = AnimationVector1D(remaining)
            animator.spec.getDurationNanos(initial, target, animator.velocity)
        } else {
            ((frameTimeNanos - animator.lastFrameNanos) / this.period).roundToLong()
        }
        val newValue = animator.spec.getValueFromNanos(playTimeNanos, initialValue, target, animator.velocity).value
        val velocity = animator.spec.getVelocityFromNanos(playTimeNanos, initialValue, target, animator.velocity)
        animator.velocity = velocity
        animator.lastFrameNanos = frameTimeNanos
        // Each frame restarts from the new remaining value with the carried velocity. For example,
        // remaining 100 and newValue 60 report 40.
        val delta = animator.remaining - newValue
        animator.remaining = newValue
        listener.invoke(delta)
    }
}
