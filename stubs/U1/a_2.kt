// Stand-in for the renamed Compose row-scope accessor: the scope whose modifier the row's boxes take.
package U1

object a_2 {
    private val scope = A0.Y_2()

    @JvmStatic fun D(): Any = scope
}
