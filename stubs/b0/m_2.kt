// Stand-in for the renamed Compose global snapshot: write observers told of each state write, and apply observers run on advance.
package b0

object m_2 {
    /** Guards [h] and [applyObservers]. */
    @JvmField val b = Any()

    /** Told of every state written. */
    @JvmField var h: List<(Any?) -> Unit> = emptyList()

    /** Run when the global snapshot advances: live compositions recompose. */
    @JvmField var applyObservers: List<() -> Unit> = emptyList()

    @JvmStatic fun written(state: Any?) = synchronized(b) { h }.forEach { it(state) }

    /** Advances the global snapshot: every apply observer runs. */
    @JvmStatic fun a() = synchronized(b) { applyObservers }.forEach { it() }
}
