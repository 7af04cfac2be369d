// Stand-in for the measurement app metadata sent with a service call.
package F4

class Q1_2(@JvmField val full: Boolean)
