// Stand-in for Compose's composition read observer: records each value read, in order.
package compose

class CompositionRecorder {
    @JvmField val values: MutableList<Any?> = ArrayList()

    fun recordValue(value: Any?) {
        values.add(value)
    }
}
