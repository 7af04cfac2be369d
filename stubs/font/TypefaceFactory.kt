// Stand-in for Compose's platform typeface resolver: builds Android typefaces by weight and style.
package font

import android.graphics.Typeface

class TypefaceFactory {
    fun createDefault(weight: Int, style: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight, style == 1)

    fun createNamed(family: GenericFontFamily, weight: Int, style: Int): Typeface =
        Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight, style == 1)
}
