// Stand-in for Compose's default font family: the platform's default typeface.
package font

object DefaultFontFamily : FontFamily()
