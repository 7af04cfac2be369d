/*
 * Builds an action sheet: a column holding a fixed title and a row of boxed buttons. The index 0
 * button appears only while firstOptionVisible holds true, and the index 1 button only while
 * secondOptionVisible does. A cancel button appears whenever the sheet is built. The class is a
 * function of a column scope, the composer and a changed-flags integer, and it keeps its
 * constructor arguments as properties. Each invocation therefore rereads both flags and hands the
 * same callbacks, dialog host, scope, dismiss state and navigator to every click handler.
 */
package app.startup

import app.actions.ActionCallbacks
import app.promo.WebPage

import O.T0_2
import O.a1_2

import Q.S0_2
import Q.h0_2
import Q.y0_2

import androidx.compose.foundation.layout.FillElement
import kotlinx.coroutines.CoroutineScope

// Bottom sheet content: a title row followed by a row of up to three action buttons
class ActionSheetContent(
    firstOptionVisible: Q.W_2,
    actionCallbacks: ActionCallbacks,
    dialogHost: WebPage,
    scope: CoroutineScope,
    dismissState: Q.W_2,
    navigator: T0_2,
    secondOptionVisible: Q.W_2
) : Function3<D.t_2, Q.q_2, Int, Unit> {
    val firstOptionVisible: S0_2 = firstOptionVisible
    val actionCallbacks: ActionCallbacks = actionCallbacks
    val dialogHost: WebPage = dialogHost
    val scope: CoroutineScope = scope
    val dismissState: Q.W_2 = dismissState
    val navigator: T0_2 = navigator
    val secondOptionVisible: S0_2 = secondOptionVisible

    override fun invoke(
        columnScope: D.t_2,
        composer: Q.q_2,
        changed: Int,
    ) {
        // Only the masked value 16, together with a true composer.A(), takes the short path
        // through composer.P(). For example, changed = 18 (0x12) masks to 16 and may take it,
        // while 17 (0x11) masks to 17 and always builds the sheet.
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.P()
        } else {
            // Unsized base shared by all three buttons, which differ only in the number passed
            // with it: 50f, 63f and 60f.
            val modifier = d0.j_2.B
            // Base for the column, title and row modifiers, so changing it changes all three.
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val columnModifier = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.layout.c_2.b(fillWidth, 200f), 16f
            )

            // Column
            composer.U(-483455358)
            // The policy is obtained before the key and local map are read, and the row and every
            // box repeat this same order of steps.
            val columnPolicy: y0.C_2 = D.s_2.a(D.h_2.c, d0.a_2.M, composer)
            composer.U(-1323940314)
            val columnKey = composer.P
            val columnLocalMap: h0_2 = composer.n()
            val nodeFactory: A0.n_2 = A0.i.b
            val columnUpdate: Y.a_2 = y0.P_2.h(columnModifier)
            // Computed once and reused for the row and every box, so Q.d_2.I() runs at each
            // container whenever composer.a is not a Q.e_2.
            val hasApplier = composer.a is Q.e_2
            if (!hasApplier) {
                Q.d_2.I()
            }
            composer.X()
            // Exactly one of the two calls runs: m(nodeFactory) when composer.O is true, otherwise
            // g0(); the same nodeFactory serves the row and the boxes.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy: A0.h_2 = A0.i.e
            Q.d_2.U(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap: A0.h_2 = A0.i.d
            Q.d_2.U(composer, setLocalMap, columnLocalMap)
            val setCompositeKey: A0.h_2 = A0.i.f
            // The key read before the node was set up is written only when composer.O is true or
            // composer.K() no longer equals it; otherwise this step is skipped.
            if (composer.O || composer.K() != columnKey) {
                d0.i.o(columnKey, composer, columnKey, setCompositeKey)
            }
            d0.i.p(0, columnUpdate, y0_2(composer), composer, 2058660585)

            val titleColor = k0.p_2.b
            val titleSize = a.a_2.C(20)
            // Only the text, modifier, colour and size are given; every other argument stays null,
            // zero or false.
            a1_2.b(
                "Choose an action",
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.b_2.g(fillWidth, 10f, 0f, 0f, 0f, 14), 41f
                ),
                titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3510, 0, 131056
            )

            // Button row
            val rowModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 70f)
            composer.U(693286680)
            val rowPolicy: y0.C_2 = D.O_2.a(D.h_2.a, d0.a_2.K, composer)
            composer.U(-1323940314)
            val rowKey = composer.P
            val rowLocalMap: h0_2 = composer.n()
            val rowUpdate: Y.a_2 = y0.P_2.h(rowModifier)
            if (!hasApplier) {
                Q.d_2.I()
            }
            composer.X()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Q.d_2.U(composer, setMeasurePolicy, rowPolicy)
            Q.d_2.U(composer, setLocalMap, rowLocalMap)
            if (composer.O || composer.K() != rowKey) {
                d0.i.o(rowKey, composer, rowKey, setCompositeKey)
            }
            d0.i.p(0, rowUpdate, y0_2(composer), composer, 2058660585)

            // Paired with composer.r(false) below, which runs whether or not the box is emitted,
            // so both outcomes leave the same bracketing.
            composer.U(2015245137)
            // The state value is cast on every invocation, and a null or non-Boolean value makes
            // the cast throw.
            val showFirst = firstOptionVisible.value as Boolean
            val center = d0.a_2.F
            if (showFirst) {
                // The box modifier comes from casting U1.a_2.D() to A0.Y_2, which throws if
                // another type is returned; the other two boxes repeat this cast.
                val boxModifier = (U1.a_2.D() as A0.Y_2).b(androidx.compose.foundation.layout.c_2.b)
                composer.U(733328855)
                val boxPolicy: y0.C_2 = D.m_2.c(center, false, composer)
                composer.U(-1323940314)
                val boxKey = composer.P
                val boxLocalMap: h0_2 = composer.n()
                val boxUpdate: Y.a_2 = y0.P_2.h(boxModifier)
                if (!hasApplier) {
                    Q.d_2.I()
                }
                composer.X()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                Q.d_2.U(composer, setMeasurePolicy, boxPolicy)
                Q.d_2.U(composer, setLocalMap, boxLocalMap)
                if (composer.O || composer.K() != boxKey) {
                    d0.i.o(boxKey, composer, boxKey, setCompositeKey)
                }
                d0.i.p(0, boxUpdate, y0_2(composer), composer, 2058660585)
                // Index 0 is all that distinguishes this handler from the second button's, which
                // is built from the same five objects.
                O.H_2.c(
                    ActionButtonClick(actionCallbacks, dialogHost, scope, dismissState, navigator, 0),
                    androidx.compose.foundation.layout.c_2.d(modifier, 50f), false, null, null,
                    ActionSheetIcons.first, composer, 196656, 28
                )
                d0.i.q(composer, false, true, false, false)
            }
            composer.r(false)

            composer.U(2015246859)
            // Read directly rather than stored in a local, under the same cast rule as the first
            // flag.
            if (secondOptionVisible.value as Boolean) {
                val boxModifier = (U1.a_2.D() as A0.Y_2).b(androidx.compose.foundation.layout.c_2.b)
                composer.U(733328855)
                val boxPolicy: y0.C_2 = D.m_2.c(center, false, composer)
                composer.U(-1323940314)
                val boxKey = composer.P
                val boxLocalMap: h0_2 = composer.n()
                val boxUpdate: Y.a_2 = y0.P_2.h(boxModifier)
                if (!hasApplier) {
                    Q.d_2.I()
                }
                composer.X()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                Q.d_2.U(composer, setMeasurePolicy, boxPolicy)
                Q.d_2.U(composer, setLocalMap, boxLocalMap)
                if (composer.O || composer.K() != boxKey) {
                    d0.i.o(boxKey, composer, boxKey, setCompositeKey)
                }
                d0.i.p(0, boxUpdate, y0_2(composer), composer, 2058660585)
                O.H_2.c(
                    ActionButtonClick(actionCallbacks, dialogHost, scope, dismissState, navigator, 1),
                    androidx.compose.foundation.layout.c_2.d(modifier, 63f), false, null, null,
                    ActionSheetIcons.second, composer, 196656, 28
                )
                d0.i.q(composer, false, true, false, false)
            }
            composer.r(false)

            // The cancel box has no visibility check and no surrounding group, so it is emitted on
            // every pass through this branch.
            val boxModifier = (U1.a_2.D() as A0.Y_2).b(androidx.compose.foundation.layout.c_2.b)
            composer.U(733328855)
            val boxPolicy: y0.C_2 = D.m_2.c(center, false, composer)
            composer.U(-1323940314)
            val boxKey = composer.P
            val boxLocalMap: h0_2 = composer.n()
            val boxUpdate: Y.a_2 = y0.P_2.h(boxModifier)
            if (!hasApplier) {
                Q.d_2.I()
            }
            composer.X()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Q.d_2.U(composer, setMeasurePolicy, boxPolicy)
            Q.d_2.U(composer, setLocalMap, boxLocalMap)
            if (composer.O || composer.K() != boxKey) {
                d0.i.o(boxKey, composer, boxKey, setCompositeKey)
            }
            d0.i.p(0, boxUpdate, y0_2(composer), composer, 2058660585)
            // Unlike the action handlers, this one also receives both visibility states, and its
            // arguments come in a different order, so keep them matched to CancelButtonClick's
            // parameters.
            O.H_2.c(
                CancelButtonClick(
                    dialogHost,
                    scope,
                    actionCallbacks,
                    dismissState,
                    secondOptionVisible,
                    firstOptionVisible,
                    navigator
                ),
                androidx.compose.foundation.layout.c_2.d(modifier, 60f), false, null, null,
                ActionSheetIcons.cancel, composer, 196656, 28
            )
            // Each box above ends with one of these calls, and the three here follow the cancel
            // box, then the row and the column, so their count must track any change to the
            // nesting.
            d0.i.q(composer, false, true, false, false)
            d0.i.q(composer, false, true, false, false)
            d0.i.q(composer, false, true, false, false)
        }
    }
}
