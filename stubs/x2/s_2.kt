// Stand-in for the holder of the measurement session component.
package x2

class s_2(@JvmField val D: Any)
