/*
 * Launches a child coroutine in the stored scope that runs a StateUpdateBlock over the stored
 * component state. The body returns right after launch without waiting for that child; invoke
 * builds a fresh copy through create and runs the body on it directly.
 */
package app.startup;

import material.ComponentState;

public final class LaunchCoroutineContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ComponentState state;

    /**
     * The scope must be a ContextScope; create relies on this when it casts the stored field back.
     */
    public LaunchCoroutineContinuation(kotlinx.coroutines.internal.ContextScope scope, ComponentState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LaunchCoroutineContinuation((kotlinx.coroutines.internal.ContextScope) this.scope, this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LaunchCoroutineContinuation continuation = (LaunchCoroutineContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        StateUpdateBlock block = new StateUpdateBlock(this.state, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, DEFAULT schedules the
        // block at once, and the returned Job is not kept.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return kotlin.Unit.INSTANCE;
    }
}
