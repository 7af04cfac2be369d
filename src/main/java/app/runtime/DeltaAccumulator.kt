package app.runtime

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Scrolls by the difference between the animated value and the scroll already
 * applied, which is tracked in [current]; [kind] picks how it is updated.
 */
class DeltaAccumulator(
    val current: Ref.FloatRef,
    val smoother: ScrollScope,
    val kind: Int
) : Function2<Float, Float, Unit> {
    override fun invoke(delta: Float, p2: Float) {
        when (kind) {
            0 -> {
                val previous = current.element
                // Both kinds add only what scrollBy consumed, so current tracks applied scroll.
                // For example, current 10 and delta 30 scrolls by 20; if 15 is consumed, current
                // becomes 25.
                current.element = smoother.scrollBy(delta - previous) + previous
            }
            else -> {
                current.element += smoother.scrollBy(delta - current.element)
            }
        }
    }
}
