package app.content

/** How a size modifier fills: direction 1 width, 2 height, 3 both, by fraction (1 = all). */
class SizeSpec(@JvmField val direction: Int, @JvmField val fraction: Int)
