package shared

import app.promo.NavigationState
import runtime.Composer
import runtime.SnapshotState
import viewmodel.AppViewModel

/**
 * Content of a routed screen (kind 11, the one kind built): records the screen the route shows,
 * with the model and the config it is shown with.
 */
class SwitchLambda(
    @JvmField val navState: NavigationState,
    @JvmField val viewModel: AppViewModel?,
    @JvmField val state: SnapshotState,
    @JvmField val kind: Int,
) : (String?, Composer, Int) -> Unit {
    override fun invoke(route: String?, composer: Composer, changed: Int) {
        val screen = composer.emit("screen", route)
        screen.attrs["viewModel"] = viewModel
        screen.attrs["config"] = state.getValue()
    }
}
