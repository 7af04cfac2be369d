// Stand-in for the RPC status: code and description.
package a8

class m0_2(@JvmField val code: String, @JvmField val description: String?) {
    fun h(text: String) = m0_2(code, text)

    companion object {
        @JvmField val m = m0_2("UNAVAILABLE", null)
    }
}
