package app.input

/** The presses a node's pointer input receives: each goes to the tap handler detection set, if any. */
class PointerScope {
    @JvmField var onTap: ((Any?) -> Unit)? = null

    fun press(position: Any?) {
        onTap?.invoke(position)
    }
}
