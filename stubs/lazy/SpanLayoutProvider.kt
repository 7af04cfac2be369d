// Stand-in for Compose's lazy-grid span layout provider: splits items into lines of slotsPerLine slots.
package lazy

class SpanLayoutProvider(
    private val slotsPerLine: Int,
    private val itemCount: Int,
    private val spanOf: (Int) -> Int,
) {
    class LineConfiguration(@JvmField val firstItemIndex: Int, @JvmField val spans: List<GridItemSpan>)

    /** The items of [line]: an item starts a new line when its span does not fit in what is left. */
    fun lineConfiguration(line: Int): LineConfiguration {
        var current = 0
        var used = 0
        var first = 0
        val spans = ArrayList<GridItemSpan>()
        for (item in 0 until itemCount) {
            val span = spanOf(item).coerceIn(1, slotsPerLine)
            if (used + span > slotsPerLine) {
                if (current == line) break
                current++
                used = 0
                first = item
            }
            used += span
            if (current == line) spans.add(GridItemSpan(span.toLong()))
        }
        return LineConfiguration(first, spans)
    }
}
