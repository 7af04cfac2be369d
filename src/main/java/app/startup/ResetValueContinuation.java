package app.startup;

/**
 * Coroutine body that clears valueState to null each time it runs.
 */
public final class ResetValueContinuation extends continuations.SuspendLambda implements functions.Function2 {
    public final runtime.MutableValueState valueState;

    public ResetValueContinuation(runtime.MutableValueState valueState, coroutines.Continuation completion) {
        super(2, completion);
        this.valueState = valueState;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        return new ResetValueContinuation(this.valueState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResetValueContinuation continuation = (ResetValueContinuation) create((concurrent.CoroutineScope) value, (coroutines.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        base.Results.throwOnFailure(result);
        float scale = UiDefaults.scale;
        // After this, readers of valueState must handle an absent value.
        this.valueState.setValue(null);
        return base.Unit.INSTANCE;
    }
}
