// Stand-in for Compose's GridItemSpan: how many slots of a line an item takes.
package lazy

class GridItemSpan(@JvmField val packedValue: Long)
