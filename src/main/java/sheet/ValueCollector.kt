/*
 * Suspending pointer handler: each invoke makes a new instance that keeps the PointerScope in
 * receiver, passes a StateAction over flow to Gestures.detect, and returns Unit once detection
 * ends. label marks whether detect has already started.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE")

package sheet

import app.gestures.Gestures

import app.ui.StateAction

import app.runtime.StateValue

import app.input.PointerScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ValueCollector(val flow:StateValue,completion:Continuation<Any?>?):SuspendLambda(2,completion),((PointerScope,Continuation<Unit>) -> Any?){
    var label=0
    var receiver:Any?=null

    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        val collector=ValueCollector(flow,completion as Continuation<Any?>)
        // Stored here because invokeSuspend casts receiver to PointerScope.
        collector.receiver=value
        return collector
    }

    override fun invoke(p1:PointerScope,p2:Continuation<Unit>):Any?{
        return (create(p1,p2) as ValueCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result:Result<Any?>):Any?{
        when(label){
            0->{
                result.getOrThrow()
                val action=StateAction(flow,4)
                // Set before the call so that a resume after suspension goes to branch 1, which
                // only rethrows a failed result.
                label=1
                // A suspended result is returned as is; otherwise execution falls through to Unit.
                if(Gestures.detect(receiver as PointerScope,null,action,this,7)===COROUTINE_SUSPENDED){
                    return COROUTINE_SUSPENDED
                }
            }
            1->result.getOrThrow()
            else->error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
