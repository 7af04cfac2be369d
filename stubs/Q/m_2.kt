// Stand-in for the renamed Compose Composer companion: the empty-slot marker.
package Q

object m_2 {
    @JvmField val a: Any = object {
        override fun toString() = "Empty"
    }
}
