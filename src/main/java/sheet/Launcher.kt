/*
 * Suspending pointer handler: each invoke makes a new instance that keeps the PointerScope in
 * receiver, passes a GestureListener built from store and host to Gestures.detect, and ends with
 * Unit. label records whether detect has already been started.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE")

package sheet

import app.gestures.GestureListener
import app.gestures.Gestures

import app.tasks.TaskHost
import app.tasks.TaskItem

import app.input.PointerScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class Launcher(val store:TaskItem,val host:TaskHost,completion:Continuation<Any?>?):SuspendLambda(2,completion),((PointerScope,Continuation<Unit>) -> Any?){
    var label=0
    var receiver:Any?=null

    /**
     * receiver must be set here, because invokeSuspend casts it to PointerScope.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        val launcher=Launcher(store,host,completion as Continuation<Any?>)
        launcher.receiver=value
        return launcher
    }

    override fun invoke(p1:PointerScope,p2:Continuation<Unit>):Any?{
        return (create(p1,p2) as Launcher).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result:Result<Any?>):Any?{
        when(label){
            0->{
                result.getOrThrow()
                val action=GestureListener(store,29,host)
                // Set before the call so that a resume after suspension enters branch 1, which
                // only rethrows a failed result.
                label=1
                // COROUTINE_SUSPENDED is passed back unchanged so the caller waits; a direct
                // return falls through to Unit.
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
