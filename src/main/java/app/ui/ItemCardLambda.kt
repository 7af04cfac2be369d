/*
 * Composable body that forwards its captured modifier, button, padding, handler and `alpha` to
 * `actionButtonCard`, passing changed flags derived from the `color` field.
 */
package app.ui

import app.promo.ActionButton
import runtime.Composer
import runtime.ComposerHelpers
import screens.OnboardingComposables
import ui.Modifier

internal class ItemCardLambda(
    @JvmField
    val modifier: Modifier,
    @JvmField
    val item: ActionButton,
    @JvmField
    val padding: Float,
    @JvmField
    val handler: (Int) -> Unit,
    @JvmField
    val color: Int,
    @JvmField
    val alpha: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // The incoming `i` is ignored; the flags come from `color` with its lowest bit forced on
        // before `updateChangedFlags`.
        val changedFlags = ComposerHelpers.updateChangedFlags(color or 1)
        OnboardingComposables.actionButtonCard(modifier, item, padding, handler, composer, changedFlags, alpha)
    }
}
