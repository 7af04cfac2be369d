// Stand-in for the renamed Compose CompositionContext: the parent a composition runs its effects in.
package Q

import kotlin.coroutines.CoroutineContext

open class s_2(@JvmField val context: CoroutineContext) {
    /** The coroutine context effects of child compositions run in. */
    fun h(): CoroutineContext = context
}
