// Stand-in for the renamed Compose MeasurePolicy: which layout and with what, recorded on the node.
package y0

class C_2(@JvmField val layout: String, @JvmField val args: List<Any?>)
