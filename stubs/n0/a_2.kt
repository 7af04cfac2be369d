// Stand-in for the renamed Compose BitmapPainter: a painter of one image bitmap.
package n0

class a_2(@JvmField val image: k0.e_2) : b_2()
