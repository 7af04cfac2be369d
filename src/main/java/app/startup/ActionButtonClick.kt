package app.startup

import app.actions.ActionCallbacks
import app.promo.WebPage

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Action [index] of the action sheet: the sheet hides and closes, and the action runs for the page. */
internal class ActionButtonClick(
    private val callbacks: ActionCallbacks,
    private val page: WebPage,
    private val scope: CoroutineScope,
    private val shownState: Q.W_2,
    private val sheetState: O.T0_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            shownState.value = false
        }
        callbacks.onAction(page, index)
    }
}
