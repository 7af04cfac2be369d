package app.runtime

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

object ScrollExtensions {
    /**
     * Scrolls [state] by [value], animated by [spec] on the calling coroutine's frame clock, and
     * returns the distance the scroll consumed. [continuation] is the caller's, or a
     * [ContinuationState] resuming an earlier call (sign bit set in its label).
     */
    @JvmStatic
    fun animateScrollBy(
        state: ScrollableState?,
        value: Float,
        spec: VectorizedAnimationSpec<AnimationVector1D>?,
        continuation: Continuation<*>,
    ): Any? {
        val frame = if (continuation is ContinuationState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            @Suppress("UNCHECKED_CAST")
            ContinuationState(continuation as Continuation<Any?>)
        }
        // A resumption carries the scroll's outcome; a failed scroll fails this call.
        (frame.result as Result<*>?)?.getOrThrow()
        if (frame.label == 0) {
            val applied = Ref.FloatRef()
            frame.accumulator = applied
            frame.label = 1
            val scrolling: suspend () -> Unit = { state!!.scroll { animate(this, applied, value, spec!!) } }
            if (scrolling.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return frame.accumulator!!.element
    }

    /** Runs [value] down to zero one frame at a time, scrolling by what each frame covers. */
    private suspend fun animate(
        scope: ScrollScope,
        applied: Ref.FloatRef,
        value: Float,
        spec: VectorizedAnimationSpec<AnimationVector1D>,
    ) {
        val animator = ScrollAnimator(value, spec)
        val step = DeltaAccumulator(applied, scope, 0)
        var covered = 0f
        val onFrame = AnimationFrameCallback(animator, 1f) { delta ->
            covered += delta
            step(covered, animator.velocity.value)
        }
        while (animator.remaining != 0f) withFrameNanos(onFrame)
    }
}
