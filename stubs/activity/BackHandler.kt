// Stand-in for Activity Compose's BackHandler under its own name: hands on to the renamed one (a.a_2.a).
package activity

object BackHandler {
    @JvmStatic fun register(enabled: Boolean, onBack: () -> Unit, composer: Q.q_2, flags: Int, defaults: Int) =
        a.a_2.a(enabled, onBack, composer, flags, defaults)
}
