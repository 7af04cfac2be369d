// Stand-in for the renamed Compose Composition: composes its content into the applier's root, again on each snapshot advance.
package Q

class u_2(@JvmField val parent: s_2, @JvmField val applier: A0.v0_2) {
    @JvmField val composer = q_2(applier, applier.root)
    private var content: ((q_2, Int) -> Unit)? = null
    /** Run after each composition pass. */
    @JvmField var onComposed: (() -> Unit)? = null
    private val recompose: () -> Unit = {
        content?.let { body -> composer.compose { body(composer, 0) } }
        onComposed?.invoke()
    }

    init {
        synchronized(b0.m_2.b) { b0.m_2.applyObservers = b0.m_2.applyObservers + recompose }
    }

    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Y.a_2) {
        this.content = content as (q_2, Int) -> Unit
        recompose()
    }
}
