/*
 * One composable function class with two shapes, chosen by `kind` and set by which constructor
 * builds it. Kind 0 renders an onboarding page, and kind 1 renders Hosting.animatedContent. The
 * fields are typed Any and reused across both kinds, so each constructor packs its arguments into
 * different slots and `invoke` casts them back. A mismatch between a constructor's slot order and
 * the casts in `invoke` shows up only at run time, as a ClassCastException.
 */
package app.ui

import animation.Transition
import app.promo.ActionButton
import app.promo.NavigationState
import hosting.Hosting
import lambda.ComposableLambda
import runtime.Composer
import runtime.ComposerHelpers
import screens.OnboardingComposables
import ui.Alignment
import ui.Modifier

internal class PagerContentLambda private constructor(
    @JvmField
    val kind: Int,
    @JvmField
    val onClick: Any,
    @JvmField
    val flags: Int,
    @JvmField
    val navState: Any,
    @JvmField
    val payload: Any,
    @JvmField
    val extra: Any?,
    @JvmField
    val callback: Any?,
    @JvmField
    val content: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0: `navState`, `payload`, `extra`, `callback`, `onClick` and `content` keep the
     * meanings of their parameter names.
     */
    constructor(
        navState: NavigationState,
        payload: List<*>,
        extra: Boolean?,
        callback: ActionButton?,
        onClick: (Int) -> Unit,
        content: Int?,
        flags: Int,
    ) : this(0, onClick, flags, navState, payload, extra, callback, content)

    /**
     * Kind 1 reuses the slots. `navState` holds the transition, `payload` the modifier, `onClick`
     * the transition spec, `extra` the alignment, `callback` the content key and `content` the
     * composable lambda.
     */
    constructor(
        transition: Transition<*>,
        modifier: Modifier,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment,
        contentKey: Function1<*, *>,
        content: ComposableLambda,
        flags: Int,
    ) : this(1, transitionSpec, flags, transition, modifier, contentAlignment, contentKey, content)

    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        when (kind) {
            0 -> {
                // Both branches force the lowest bit of `flags` on before `updateChangedFlags`.
                val changedFlags = ComposerHelpers.updateChangedFlags(flags or 1)
                OnboardingComposables.onboardingPage(
                    navState as NavigationState,
                    payload as List<Any?>,
                    extra as Boolean?,
                    callback as ActionButton?,
                    onClick as (Int) -> Unit,
                    content as Int?,
                    composer,
                    changedFlags,
                )
            }
            else -> {
                val changedFlags = ComposerHelpers.updateChangedFlags(flags or 1)
                // Casting the transition spec and content key to (Int) -> Unit checks only that
                // they are Function1 at run time, because generic parameter types are erased.
                Hosting.animatedContent(
                    navState as Transition<*>,
                    payload as Modifier,
                    onClick as (Int) -> Unit,
                    extra as Alignment,
                    callback as (Int) -> Unit,
                    content as ComposableLambda,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
