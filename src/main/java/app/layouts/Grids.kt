package app.layouts

import app.grid.GridColumns
import app.runtime.ComposeContext

object Grids {
    /** What grid content adds its cells to. */
    class GridScope(private val composer: ComposeContext) {
        /** One "cell" node per index, filled by itemContent(scope, index). */
        fun items(count: Int, itemContent: (Any?, Any?, Any?, Any?) -> Unit) {
            for (index in 0 until count) {
                composer.startNode("cell", index)
                itemContent(this, index, composer, 0)
                composer.end(true)
            }
        }
    }

    /** A "grid" node (value: its column count) holding the cells content adds. */
    @JvmStatic
    fun verticalGrid(
        columns: GridColumns, modifier: ui.Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: (Any?) -> Unit, composer: ComposeContext, changed: Int,
    ) {
        composer.startNode("grid", columns.count)
        composer.currentNode().attrs["modifier"] = modifier
        content(GridScope(composer))
        composer.end(true)
    }
}
