// Stand-in for the renamed Compose composition-local map: the values provided when it was read.
package Q

class h0_2(@JvmField val values: Map<Any?, Any?>)
