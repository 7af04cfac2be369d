// Stand-in for the renamed Compose ColorFilter: the tint, its blend mode and the platform filter that draws it.
package k0

class k_2(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val filter: android.graphics.ColorFilter)
