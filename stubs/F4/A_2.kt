// Stand-in for the renamed default error consumer: an error nobody handles is reported through y4.v_2.H.
package F4

class A_2 : p8.b_2 {
    override fun b(value: Any?) = y4.v_2.H(value as Throwable)
}
