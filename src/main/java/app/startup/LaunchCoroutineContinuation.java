package app.startup;

import material.ComponentState;

/**
 * Coroutine body that launches a separate coroutine in scope to run StateUpdateBlock on state.
 */
public final class LaunchCoroutineContinuation extends continuations.SuspendLambda implements functions.Function2 {
    public final concurrent.CoroutineScope scope;
    public final ComponentState state;

    public LaunchCoroutineContinuation(scopes.ContextScope scope, ComponentState state, coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        // scope is stored as CoroutineScope, so it is cast back to ContextScope for the
        // constructor.
        return new LaunchCoroutineContinuation((scopes.ContextScope) this.scope, this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LaunchCoroutineContinuation continuation = (LaunchCoroutineContinuation) create((concurrent.CoroutineScope) value, (coroutines.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        base.Results.throwOnFailure(result);
        StateUpdateBlock block = new StateUpdateBlock(this.state, null);
        // The block runs as its own job in scope; this body returns without waiting for it to
        // finish.
        concurrent.Launchers.launch(this.scope, null, 0, block, 3);
        return base.Unit.INSTANCE;
    }
}
