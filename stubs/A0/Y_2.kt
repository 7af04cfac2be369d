// Stand-in for the renamed Compose row-scope modifier: adds its recorded element to a modifier.
package A0

class Y_2 {
    fun b(modifier: d0.j_2): d0.j_2 = modifier.then("Y_2.b")
}
