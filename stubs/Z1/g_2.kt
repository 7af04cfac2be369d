// Stand-in for a pending item move: its holder.
package Z1

class g_2(@JvmField val a: V_2)
