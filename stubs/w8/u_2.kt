// Stand-in for the renamed reactive source built from a kind and what it emits (kind 1: an Iterable).
package w8

class u_2(@JvmField val kind: Int, @JvmField val source: Any?)
