// Stand-in for Compose foundation's scrolling logic: hands the part of an offset along its axis to a scroll scope.
package app.runtime

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

class ScrollingLogic(@JvmField val reverseDirection: Boolean, @JvmField val vertical: Boolean) {
    /** Scrolls by the offset's part along the axis and returns the part consumed, as an offset on that axis. */
    fun dispatchScroll(scope: ScrollScope, offset: Offset, source: Int): Offset {
        val consumed = scope.scrollBy(if (vertical) offset.y else offset.x)
        return if (vertical) Offset(0f, consumed) else Offset(consumed, 0f)
    }
}
