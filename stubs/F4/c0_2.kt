// Stand-in for the upload service's helper bound to it.
package F4

class c0_2(@JvmField val service: K1_2)
