// Stand-in for a measurement service call: sender, app metadata and kind.
package F4

class k1_2(@JvmField val a: g1_2, @JvmField val b: Q1_2, @JvmField val c: Int)
