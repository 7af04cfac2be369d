/*
 * Composable content for the onboarding screen. It lays out a column whose background comes from
 * the captured `onboarding` config, with a horizontal pager inside it. The pager's pages come from
 * PagerPageLambda, and below them sit an optional page indicator and optional action buttons. The
 * indicator and buttons read `configState` each time, so they follow later config changes, while
 * the background uses only the config captured at construction. Each start of a group or node must
 * be matched by an end call after the buttons, in order. Finally, a back handler tied to
 * `navState` and `doneState` is registered.
 */
package app.ui

import activity.BackHandler
import adapter.ColumnWeight
import android.graphics.Color
import app.promo.NavigationState
import app.promo.OnboardingConfig
import app.startup.HostActionHandler
import app.startup.StartupAction
import graphics.Graphics
import hosts.ScreenHosts
import kotlinx.coroutines.CoroutineScope
import lambda.ComposableLambdas
import layout.Arrangement
import layout.ColumnLayout
import measure.Materializers
import node.ComposeUiNodes
import pager.DefaultPagerState
import pager.PageSize
import pager.PagerState
import runtime.Applier
import runtime.Composer
import runtime.ComposerHelpers
import runtime.IntState
import runtime.SkippableUpdater
import runtime.SnapshotState
import screens.OnboardingComposables
import app.runtime.MultiLambda
import ui.Alignments
import ui.ComposeGroups
import ui.Modifier

internal class ScreenContentLambda(
    @JvmField
    val onboarding: OnboardingConfig,
    @JvmField
    val pager: PagerState,
    @JvmField
    val navState: NavigationState,
    @JvmField
    val onEvent: HostActionHandler,
    @JvmField
    val configState: SnapshotState,
    @JvmField
    val pageState: IntState,
    @JvmField
    val coroutineScope: CoroutineScope,
    @JvmField
    val doneState: SnapshotState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked changed bits equal 2 and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            // A null `bgColor` falls back to "#FFFFFF", and a string that Color.parseColor
            // rejects, such as "blue-ish", falls back to Color.WHITE through runCatching.
            val columnModifier: Modifier = androidx.compose.foundation.a_2.a(
                fill,
                Graphics.colorOf(runCatching { Color.parseColor(onboarding.bgColor ?: "#FFFFFF") }.getOrDefault(Color.WHITE)),
                Graphics.rectangleShape,
            )
            val arrangement = Arrangement.top
            val alignment = Alignments.start

            // Column layout node holding the pager, the indicator and the buttons.
            composer.startReplaceableGroup(-483455358)
            // The column stacks children from the top and aligns them to the start edge.
            val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            var keyHash = composer.compoundKeyHash
            var locals = composer.currentCompositionLocals()
            var factory = ComposeUiNodes.factory
            var render = Materializers.materializerOf(columnModifier)

            // Fails early when the composer's applier is not the expected Applier type, before any
            // node is created or reused.
            if (composer.applier !is Applier) {
                ComposerHelpers.invalidApplier()
            }

            composer.startReusableNode()
            // On first composition this creates the layout node from the factory; on recomposition
            // it reuses the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerHelpers.updateNode(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy)
            ComposerHelpers.updateNode(composer, ComposeUiNodes.setCompositionLocals, locals)
            val setKeyHash = ComposeUiNodes.setCompositeKeyHash
            // The composite key hash is written only on insert or when the remembered value
            // differs, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeGroups.invokeMaterializer(0, render, SkippableUpdater(composer), composer, 2058660585)

            var pagerModifier = ColumnWeight.wrap(fill)
            val pageSize = PageSize.fill
            val handler = onEvent
            // Wraps the kind-0 page lambda under a fixed key so the composer can keep the same
            // lambda across recompositions.
            val pageContent = ComposableLambdas.composableLambda(
                composer,
                -1592483303,
                PagerPageLambda(navState, handler, configState),
            )
            // pager must be a DefaultPagerState, otherwise a ClassCastException is thrown
            // here.
            var defaultPager = pager as DefaultPagerState

            // Pager that renders one onboarding page per index.
            ScreenHosts.horizontalPager(
                0.0F, 0,
                3072, 384,
                null, null,
                pageSize, defaultPager,
                composer, null,
                pageContent, null,
                pagerModifier, null,
                false, false,
            )

            // Puts the conditional indicator in its own replaceable group, so showing or hiding it
            // does not shift the slots of the buttons after it.
            composer.startReplaceableGroup(255522460)

            // The background reads the captured onboarding. The indicator and buttons read configState's
            // current value, so they follow later updates.
            if ((configState.getValue() as OnboardingConfig).indicator != null) {
                // The highlighted page comes from `pageState`, not from the pager itself, so the
                // two can differ if `pageState` is not kept in step.
                var currentPage = pageState.getIntValue()
                var selectedColor = (configState.getValue() as OnboardingConfig).indicator?.selectedColor
                var unselectedColor = (configState.getValue() as OnboardingConfig).indicator?.unselectedColor
                // A missing shape defaults to "circle"; null colours are passed through as they
                // are.
                var shape = (configState.getValue() as OnboardingConfig).indicator?.shape ?: "circle"

                // The MultiLambda receives the coroutine scope and the pager, so indicator actions
                // can run pager work in that scope.
                OnboardingComposables.pageIndicator(
                    currentPage,
                    defaultPager,
                    selectedColor,
                    unselectedColor,
                    shape,
                    MultiLambda(coroutineScope, 27, defaultPager),
                    composer,
                    0,
                )
            }

            // Closes the indicator group whether or not the indicator was shown.
            composer.endGroup(false)

            var list = (configState.getValue() as OnboardingConfig).actionButtons

            composer.startReplaceableGroup(766389161)

            // Buttons are skipped only when the list is null; an empty list still calls
            // `actionButtons`.
            if (list != null) {
                OnboardingComposables.actionButtons(list, handler, composer, 8)
            }

            // Closes the column's node groups opened before the pager; this must stay after all
            // the column's children.
            ComposeGroups.endNodeGroups(composer, false, false, true, false)
            composer.endGroup(false)

            // Registers the back handler after the column is fully closed, so it is not part of
            // the column's node.
            BackHandler.register(false, StartupAction(navState, doneState, 6), composer, 0, 1)
        }
    }
}
