/*
 * Coroutine body that calls observe with host.owner. It registers a LayoutCallback over the
 * item-related states on listModel.items, and a StatusCallback over statusState on
 * statusModel.status. It never suspends, and invoke drops invokeSuspend's result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE")

package sheet

import app.callbacks.StatusCallback

import app.content.LayoutCallback

import app.tasks.ObserverWrapper
import app.tasks.TaskHost

import kotlinx.coroutines.CoroutineScope

import app.runtime.NumberState
import app.runtime.StateValue

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class StateObserver(val host:TaskHost,val itemsState:StateValue,val countState:NumberState,val firstItemState:StateValue,val entriesState:StateValue,val hasItemsState:StateValue,val statusState:StateValue,completion:Continuation<Any?>?):SuspendLambda(2,completion),((CoroutineScope,Continuation<Unit>) -> Any?){
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        return StateObserver(host,itemsState,countState,firstItemState,entriesState,hasItemsState,statusState,completion as Continuation<Any?>)
    }

    override fun invoke(p1:CoroutineScope,p2:Continuation<Unit>):Any?{
        (create(p1,p2) as StateObserver).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result:Result<Any?>):Any?{
        result.getOrThrow()
        host.details?.let{
            // The list observer is registered only when details, info and entries are all non-null
            // and entries is non-empty, and when listModel and items are non-null. Otherwise this
            // step is skipped without error.
            if(it.info!=null&&it.info!!.entries!=null&&host.details?.info!!.entries!!.isNotEmpty()){
                host.listModel?.let{lambda->
                    if(lambda.items!=null){
                        val observer=ObserverWrapper(13,LayoutCallback(host,itemsState,countState,firstItemState,entriesState,hasItemsState,2))
                        lambda.items?.observe(host.owner,observer)
                    }
                }
            }
        }
        // This step does not depend on the list checks above. It needs only statusModel and status
        // to be non-null.
        host.statusModel?.let {
            if(it.status!=null){
                val observer=ObserverWrapper(13,StatusCallback(host,statusState,4))
                it.status?.observe(host.owner,observer)
            }
        }
        return Unit
    }
}
