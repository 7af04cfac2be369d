// Stand-in for the renamed Compose apply-notification loop: advances the global snapshot for each request on the channel.
package B0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class E0_2(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any>, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (request in channel) b0.m_2.a()
    }
}
