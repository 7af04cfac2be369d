package app.grid

/** A grid's fixed column count. */
data class GridColumns(@JvmField val count: Int)
