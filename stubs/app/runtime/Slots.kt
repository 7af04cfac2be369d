// Stand-in for Compose's empty-slot marker as the app.runtime files read it.
package app.runtime

object Slots {
    @JvmField val EMPTY: Any = Q.m_2.a
}
