// Stand-in for a plain SQL query: its text and argument count.
package D1

class s_2(@JvmField val a: String, @JvmField val b: Int)
