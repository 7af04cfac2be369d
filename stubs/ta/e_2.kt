// Stand-in for the renamed coroutine scope type: the real kotlinx.coroutines CoroutineScope.
package ta

typealias e_2 = kotlinx.coroutines.CoroutineScope
