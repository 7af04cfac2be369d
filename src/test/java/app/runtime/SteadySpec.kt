package app.runtime

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import kotlin.math.abs
import kotlin.math.sign

/** Moves to the target at a steady speed. */
class SteadySpec(private val pxPerMs: Float) : VectorizedAnimationSpec<AnimationVector1D> {
    private fun left(t: Long, from: AnimationVector1D, to: AnimationVector1D) =
        (abs(from.value - to.value) - pxPerMs * t / 1e6f).coerceAtLeast(0f)

    override fun getValueFromNanos(t: Long, i: AnimationVector1D, g: AnimationVector1D, v: AnimationVector1D) =
        AnimationVector1D(g.value + sign(i.value - g.value) * left(t, i, g))

    override fun getVelocityFromNanos(t: Long, i: AnimationVector1D, g: AnimationVector1D, v: AnimationVector1D) =
        AnimationVector1D(if (left(t, i, g) > 0f) sign(g.value - i.value) * pxPerMs * 1000f else 0f)

    override fun getDurationNanos(i: AnimationVector1D, g: AnimationVector1D, v: AnimationVector1D) =
        (abs(i.value - g.value) / pxPerMs * 1e6f).toLong()
}
