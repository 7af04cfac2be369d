// Stand-in for material's styleable ids: the bottom navigation view's attributes.
package P4

object a_2 {
    @JvmField
    val b = intArrayOf(
        android.R.attr.minHeight,
        app.startup.R.attr.compatShadowEnabled,
        app.startup.R.attr.itemHorizontalTranslationEnabled,
    )
}
