package shared

import app.promo.NavigationState
import app.promo.OnboardingConfig
import app.startup.AssetImageContent
import app.startup.HostActionHandler
import app.startup.MainActivity
import app.startup.ScreenNavigationCollector
import app.ui.ScreenContentLambda
import app.ui.launchActivityBindings
import kotlinx.coroutines.launch
import pager.DefaultPagerState
import runtime.Composer
import runtime.SnapshotState
import viewmodel.AppViewModel

/**
 * Content of a routed screen (kind 11, the one kind built): composes the screen the route shows
 * in the activity the composition is hosted by, with the onboarding config [state] holds.
 */
class SwitchLambda(
    @JvmField val navState: NavigationState,
    @JvmField val viewModel: AppViewModel?,
    @JvmField val state: SnapshotState,
    @JvmField val kind: Int,
) : (String?, Composer, Int) -> Unit {
    override fun invoke(route: String?, composer: Composer, changed: Int) {
        val activity = composer.consume(W0.l.LocalContext) as MainActivity
        val screen = activity.screen
        composer.startReplaceableGroup(route.hashCode())
        when (route) {
            // The main screen host; its image state starts with no image shown.
            "mainScreen" -> AssetImageContent(screen, remember(composer) { Q.W_2(null) })(composer, 0)
            "onboardingScreen" -> {
                val config = state.getValue() as OnboardingConfig
                val pager = remember(composer) { DefaultPagerState(0) { config.pages.orEmpty().size } }
                val done = remember(composer) { Q.W_2(false) }
                // The buttons close the screen's ready gate; closing it while onboarding shows is done too.
                val gateWasOpen = remember(composer) {
                    activity.scope.launch { launchActivityBindings(activity, config) }
                    screen.readyState.isOpen()
                }
                ScreenContentLambda(
                    config, pager, navState, HostActionHandler(screen, 10), state, pager.pageState, activity.scope, done,
                )(composer, 0)
                if (gateWasOpen && !screen.readyState.isOpen() && done.value != true) done.value = true
                // Once done, the app moves on from onboarding.
                if (done.value == true) remember(composer) { activity.scope.launch { ScreenNavigationCollector(screen, done)(this) } }
            }
            "iapScreen" -> billing.BillingService.paywall(composer)
        }
        composer.end(false)
    }

    /** The value kept in this place of the composition, made on first composition. */
    private fun <T> remember(composer: Composer, make: () -> T): T {
        val value = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        return if (value !== Q.m_2.a) value as T else make().also(composer::updateRememberedValue)
    }
}
