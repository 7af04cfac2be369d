// Stand-in for Compose's lazy-grid child constraints: the width of the slots an item spans.
package grid

import androidx.compose.ui.unit.Constraints

class ChildConstraintsFactory(private val slotWidths: IntArray, private val spacing: Int) {
    fun create(slot: Int, span: Int): Constraints {
        var width = spacing * (span - 1)
        for (i in slot until slot + span) width += slotWidths[i]
        return Constraints.fixedWidth(width)
    }
}
