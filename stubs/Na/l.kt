// Stand-in for the renamed Compose painterResource: a painter naming the drawable resource it draws.
package Na

object l {
    @JvmStatic fun G(id: Int, composer: Q.q_2, flags: Int): n0.b_2 = ResourcePainter(id)

    class ResourcePainter(@JvmField val id: Int) : n0.b_2()
}
