// Stand-in for a pending item change: its holder.
package Z1

class f_2(@JvmField val a: V_2)
