// Stand-in for Compose's fill-size modifier element: which way it fills.
package androidx.compose.foundation.layout

class FillElement(@JvmField val direction: String) : d0.j_2 {
    override fun toString() = "fill $direction"
}
