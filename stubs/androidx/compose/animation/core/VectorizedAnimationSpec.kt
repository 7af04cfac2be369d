// Stand-in for Compose animation-core's VectorizedAnimationSpec: the value, velocity and duration of an animation at a play time.
package androidx.compose.animation.core

interface VectorizedAnimationSpec<V> {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long
}
