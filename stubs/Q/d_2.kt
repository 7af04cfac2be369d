// Stand-in for the renamed Compose composer helpers: the applier check and node updates.
package Q

object d_2 {
    @JvmStatic fun I(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun invalidApplier(): Nothing = I()

    /** Records the value on the current node, as set by setter. */
    @JvmStatic fun U(composer: q_2, setter: Any?, value: Any?) = composer.apply(value, setter)
    @JvmStatic fun updateNode(composer: q_2, setter: Any?, value: Any?) = U(composer, setter, value)
}
