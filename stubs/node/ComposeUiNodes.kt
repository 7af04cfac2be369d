// Stand-in for Compose's UI node factory and setters under their plain names: the renamed ones (A0.i).
package node

object ComposeUiNodes {
    @JvmField val factory = A0.i.b
    @JvmField val setMeasurePolicy = A0.i.e
    @JvmField val setCompositionLocals = A0.i.d
    @JvmField val setCompositeKeyHash = A0.i.f
}
