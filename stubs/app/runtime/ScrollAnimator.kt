// Stand-in for Compose foundation's updatable animation state: a remaining scroll distance run down to zero by a spec, frame by frame.
package app.runtime

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

class ScrollAnimator(
    @JvmField var remaining: Float,
    @JvmField val spec: VectorizedAnimationSpec<AnimationVector1D>,
) {
    /** Frame time of the last frame, or Long.MIN_VALUE before the first. */
    @JvmField var lastFrameNanos: Long = Long.MIN_VALUE
    @JvmField var velocity: AnimationVector1D = AnimationVector1D(0f)

    companion object {
        @JvmField val ZERO = AnimationVector1D(0f)
    }
}
