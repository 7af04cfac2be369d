// Stand-in for the measurement background task: event times and the session holder.
package F4

class x1_2(@JvmField val B: Long, @JvmField val C: Long, @JvmField val D: x2.s_2)
