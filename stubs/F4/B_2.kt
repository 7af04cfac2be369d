// Stand-in for the renamed empty Action: does nothing.
package F4

class B_2 : p8.a_2 {
    override fun run() {}
}
