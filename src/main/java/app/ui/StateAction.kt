package app.ui

import app.runtime.StateValue

/** A press that opens what state flags (kind 4, the one kind built): sets it true. */
class StateAction(@JvmField val state: StateValue, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) = state.setValue(true)
}
