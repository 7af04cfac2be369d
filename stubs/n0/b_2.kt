// Stand-in for the renamed Compose Painter: what an image draws.
package n0

abstract class b_2
