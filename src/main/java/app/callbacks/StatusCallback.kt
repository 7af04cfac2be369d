package app.callbacks

import app.runtime.StateValue
import app.tasks.TaskHost

/** The status observer (kind 4, the one kind built): each status goes to state. */
class StatusCallback(@JvmField val host: TaskHost, @JvmField val state: StateValue, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(status: Any?) = state.setValue(status)
}
