// Stand-in for the renamed CoroutineContext name: the real kotlin type.
package N8

typealias i = kotlin.coroutines.CoroutineContext
