// Stand-in for Compose's spring(): a spring spec; bits of defaults leave damping (1) and stiffness (1500) at their defaults.
package animation

object AnimationSpecs {
    class Spring(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)

    @JvmStatic fun spring(dampingRatio: Float, defaults: Int, visibilityThreshold: Any?) =
        Spring(if (defaults and 1 != 0) 1f else dampingRatio, 1500f, if (defaults and 4 != 0) null else visibilityThreshold)
}
