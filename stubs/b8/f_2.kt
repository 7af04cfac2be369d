// Stand-in for the RPC address-change task holder: its subchannel.
package b8

class f_2(@JvmField val D: Any)
