// Stand-in for the renamed Compose UI dispatcher: the main-thread context, made on first use.
package B0

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object j0_2 {
    @JvmField val N: Lazy<CoroutineContext> = lazy { Dispatchers.Main }
}
