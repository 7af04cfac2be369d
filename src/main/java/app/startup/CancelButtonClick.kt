package app.startup

import app.actions.ActionCallbacks
import app.promo.WebPage

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Cancel on the action sheet: the sheet hides and closes, and the cancel runs for the page. */
internal class CancelButtonClick(
    private val page: WebPage,
    private val scope: CoroutineScope,
    private val callbacks: ActionCallbacks,
    private val shownState: Q.W_2,
    private val secondOptionVisible: Q.S0_2,
    private val firstOptionVisible: Q.S0_2,
    private val sheetState: O.T0_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            shownState.value = false
        }
        callbacks.onCancel(page)
    }
}
