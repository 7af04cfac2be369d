// Stand-in for the renamed reactive fuseable queue: requestFusion as h, offer, isEmpty, clear.
package s8

interface d_2 {
    fun h(mode: Int): Int

    fun offer(value: Any?): Boolean

    fun isEmpty(): Boolean

    fun clear()
}
