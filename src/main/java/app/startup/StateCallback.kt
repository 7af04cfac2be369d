package app.startup

/** A service's answer: marks flagState true and stores the result in targetState. */
class StateCallback(
    private val flagState: runtime.MutableValueState,
    private val targetState: runtime.MutableValueState,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        targetState.value = result
        flagState.value = true
    }
}
