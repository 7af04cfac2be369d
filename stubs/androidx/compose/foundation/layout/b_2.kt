// Stand-in for the renamed Compose padding modifiers: recorded paddings.
package androidx.compose.foundation.layout

/**
 * Records the padding values only, unlike Compose, whose padding insets the content during layout.
 */
object b_2 {
    @JvmStatic fun d(modifier: d0.j_2, all: Float): d0.j_2 = modifier.then("padding", all, all, all, all)

    @JvmStatic fun f(modifier: d0.j_2, horizontal: Float, vertical: Float, defaults: Int): d0.j_2 =
        modifier.then("padding", if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic fun g(modifier: d0.j_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): d0.j_2 = modifier.then(
        "padding", if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
        if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom,
    )
}
