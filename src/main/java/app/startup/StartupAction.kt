package app.startup

import app.promo.NavigationState
import runtime.SnapshotState

/**
 * The onboarding screen's back action (kind 6, the one kind built): marks onboarding as done in
 * state, then goes up from the onboarding route.
 */
class StartupAction(
    @JvmField val navState: NavigationState,
    @JvmField val state: SnapshotState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.setValue(true)
        navState.navigator.navigateUp()
    }
}
