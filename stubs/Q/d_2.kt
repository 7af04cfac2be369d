// Stand-in for the renamed Compose composer helpers: the applier check and node updates.
package Q

object d_2 {
    @JvmStatic fun I(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun invalidApplier(): Nothing = I()

    /** Records the value on the current node, as set by setter. */
    @JvmStatic fun U(composer: q_2, setter: Any?, value: Any?) = composer.apply(value, setter)
    @JvmStatic fun updateNode(composer: q_2, setter: Any?, value: Any?) = U(composer, setter, value)

    /**
     * The change flags a restarted call passes on: bit 0 (force) kept, and every argument marked
     * static (both bits of its 2-bit state) reads as only "same", since a restart can't vouch for it.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int {
        val low = 0x12492492
        val static = flags and low and ((flags and (low shl 1)) ushr 1)
        return flags and (static shl 1).inv()
    }
}
