/*
 * Keeps the suspended state of animateScrollBy between resumptions and re-enters that function
 * with itself on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE")

package app.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Resumption state of [ScrollExtensions.animateScrollBy]. */
internal class ContinuationState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var accumulator: Ref.FloatRef? = null

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.result = p1
        // Setting the sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return ScrollExtensions.animateScrollBy(null, 0f, null, this)
    }
}
