// Stand-in for the renamed Compose layout helpers: key-hash update, materializer call and node-group ends.
package d0

object i {
    /** Remembers the composite key hash and records it on the current node. */
    @JvmStatic fun o(hash: Int, composer: Q.q_2, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Applies the modifier materializer to the current node, then opens the content group. */
    @JvmStatic fun p(flags: Int, materializer: Y.a_2, updater: Q.y0_2, composer: Q.q_2, key: Int) {
        materializer(updater, composer, flags)
        composer.startReplaceableGroup(key)
    }

    /** Ends the content group, the node and the two layout groups, each as flagged. */
    @JvmStatic fun q(composer: Q.q_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }
}
