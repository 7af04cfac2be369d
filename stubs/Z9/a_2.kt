// Stand-in for the sign-out listener: the connection it belongs to.
package Z9

class a_2(@JvmField val B: Any)
