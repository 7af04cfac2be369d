// Stand-in for the renamed Compose graphics helpers: colour packing, blend modes, the rectangle shape.
package k0

import android.graphics.PorterDuff

object A_2 {
    /** The rectangle shape. */
    @JvmField val a: Any = Shape("rectangle")

    /** A colour from an ARGB int, kept as a long. */
    @JvmStatic fun b(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL

    /** The ARGB int of a colour made by [b]. */
    @JvmStatic fun w(color: Long): Int = color.toInt()

    private val modes = arrayOf(
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
    )

    /** The PorterDuff mode of a blend mode number (5 is source-in). */
    @JvmStatic fun y(blendMode: Int): PorterDuff.Mode = modes[blendMode]

    class Shape(@JvmField val name: String)
}
