// Stand-in for the renamed Channel name: the real kotlinx.coroutines channel.
package qa

typealias d_2 = kotlinx.coroutines.channels.Channel<Any>
