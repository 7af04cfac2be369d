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
    override fun invoke(p1: Long) {
        val animator = this.animator
        // On the first frame this seeds the frame time, so elapsed time starts at zero.
        if (animator.lastFrameNanos == Long.MIN_VALUE) {
            animator.lastFrameNanos = p1
        }
        val e = animator.remaining
        val initialValue = AnimationVector1D(e)
        val h = ScrollAnimator.ZERO
        // With period 0, play time is the spec's full duration. Otherwise it is elapsed nanos
        // divided by period; for example, 16,000,000 ns at period 2 gives 8,000,000.
        val playTimeNanos = if (this.period == 0f) {
            val initial = AnimationVector1D(e)
            animator.spec.getDurationNanos(initial, h, animator.velocity)
        } else {
            ((p1 - animator.lastFrameNanos) / this.period).roundToLong()
        }
        val start = animator.spec.getValueFromNanos(playTimeNanos, initialValue, h, animator.velocity).value
        val o = animator.spec.getVelocityFromNanos(playTimeNanos, initialValue, h, animator.velocity)
        animator.velocity = o
        animator.lastFrameNanos = p1
        // Delta is this frame's movement: remaining 100 with new value 60 passes 40 to the
        // listener and leaves 60.
        val delta = animator.remaining - start
        animator.remaining = start
        listener.invoke(delta)
    }
}
