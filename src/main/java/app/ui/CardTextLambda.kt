/*
 * Composable body for a card's column that shows the button's label. It uses the button's colour,
 * a modifier built from `padding`, and text alignment 3. When the button has no text, it shows a
 * placeholder instead.
 */
package app.ui

import android.graphics.Color
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.promo.ActionButton
import graphics.Graphics
import layout.ColumnScope
import material.ComposeText
import runtime.Composer
import text.TextAlign

internal class CardTextLambda(
    @JvmField
    val padding: Float,
    @JvmField
    val item: ActionButton,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips recomposition only when the masked changed bits equal 16 and the composer allows
        // skipping; otherwise the text is emitted again.
        if ((changed and 0x51) == 16 && composer.shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val textModifier = b_2.f(c_2.a, 0f, padding, 1)
            // Falls back to a placeholder label when the button has no text.
            val text: String = item.text ?: "Btn Text"
            // `item.color` goes through Color.parseColor, so a string that cannot be parsed throws
            // here instead of falling back to a default.
            ComposeText.text(
                text,
                textModifier,
                Graphics.colorOf(Color.parseColor(item.color)),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130552,
            )
        }
    }
}
