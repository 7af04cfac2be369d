// Stand-in for the renamed Compose snapshot write observer: each state write asks for apply notifications on the channel.
package A

class z0_2(@JvmField val kind: Int, @JvmField val channel: kotlinx.coroutines.channels.Channel<Any>) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        channel.trySend(Unit)
    }
}
