// Stand-in for the renamed Compose size modifiers: fill elements and recorded sizes.
package androidx.compose.foundation.layout

object c_2 {
    @JvmField val a = FillElement("width")
    @JvmField val b = FillElement("height")
    @JvmField val c = FillElement("size")

    @JvmStatic fun b(modifier: d0.j_2, height: Float): d0.j_2 = modifier.then("height", height)

    @JvmStatic fun c(modifier: d0.j_2, min: Float, max: Float, defaults: Int): d0.j_2 =
        modifier.then("heightIn", min, if (defaults and 2 != 0) Float.NaN else max)

    @JvmStatic fun d(modifier: d0.j_2, size: Float): d0.j_2 = modifier.then("size", size)
}
