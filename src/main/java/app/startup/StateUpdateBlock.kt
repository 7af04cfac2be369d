package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hides the component whose state it holds. */
class StateUpdateBlock(private val state: material.ComponentState, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
