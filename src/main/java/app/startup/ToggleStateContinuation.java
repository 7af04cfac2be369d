package app.startup;

import runtime.ValueState;

/**
 * Coroutine body that stores the negation of source's Boolean in target.
 */
public final class ToggleStateContinuation extends continuations.SuspendLambda implements functions.Function2 {
    public final ValueState source;
    public final runtime.MutableValueState target;

    public ToggleStateContinuation(runtime.MutableValueState source, runtime.MutableValueState target, coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        // source is declared as ValueState, so it is cast back to the mutable type the constructor
        // requires.
        return new ToggleStateContinuation((runtime.MutableValueState) this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ToggleStateContinuation continuation = (ToggleStateContinuation) create((concurrent.CoroutineScope) value, (coroutines.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        base.Results.throwOnFailure(result);
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean. A
        // source of true stores false.
        Boolean next = !((Boolean) this.source.getValue()).booleanValue();
        this.target.setValue(next);
        return base.Unit.INSTANCE;
    }
}
