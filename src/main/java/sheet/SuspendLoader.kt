/*
 * Suspending pointer handler: each invoke makes a new instance that keeps the PointerScope in
 * receiver, passes a GestureAction built from store, source and scope to Gestures.detect, and
 * returns Unit once detection completes. label tells a resumed call that detect has already run.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE")

package sheet

import app.gestures.GestureAction
import app.gestures.Gestures

import app.input.PointerScope

import app.tasks.TaskHost
import app.tasks.TaskItem

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendLoader(val store:TaskItem,val source:(() -> Unit),val scope:TaskHost,completion:Continuation<Any?>?):SuspendLambda(2,completion),((PointerScope,Continuation<Unit>) -> Any?){
    var label=0
    var receiver:Any?=null

    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        val loader=SuspendLoader(store,source,scope,completion as Continuation<Any?>)
        // invokeSuspend later casts receiver to PointerScope, so it must be set before that call.
        loader.receiver=value
        return loader
    }

    override fun invoke(p1:PointerScope,p2:Continuation<Unit>):Any?{
        return (create(p1,p2) as SuspendLoader).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result:Result<Any?>):Any?{
        when(label){
            0->{
                result.getOrThrow()
                val action=GestureAction(store,source,scope,12)
                // Set before the call so that a resume after suspension takes branch 1, which only
                // rethrows a failed result.
                label=1
                // A suspended result is returned unchanged; a direct return falls through to Unit.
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
