// Stand-in for the renamed in-app-messaging campaign holder: f() hands back the content it holds.
package F5

class d_2(private val content: Any?) {
    fun f(): Any? = content
}
