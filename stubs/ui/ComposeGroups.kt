// Stand-in for Compose's layout group helpers under their plain names: hands on to the renamed ones (d0.i).
package ui

object ComposeGroups {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Q.q_2, value: Int, setter: Any?) = d0.i.o(hash, composer, value, setter)

    @JvmStatic fun invokeMaterializer(flags: Int, materializer: Y.a_2, updater: Q.y0_2, composer: Q.q_2, key: Int) =
        d0.i.p(flags, materializer, updater, composer, key)

    @JvmStatic fun endNodeGroups(composer: Q.q_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        d0.i.q(composer, first, second, third, fourth)
}
