// Stand-in for a task runner queue: its runner and name.
package Ia

class c_2(@JvmField val a_3: d_2, @JvmField val b: String)
