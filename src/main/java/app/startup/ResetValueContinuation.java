/*
 * Clears a value state to null when the body runs; invoke builds a fresh copy bound to the same
 * state through create and runs it at once, returning Unit.
 */
package app.startup;

public final class ResetValueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final runtime.MutableValueState valueState;

    public ResetValueContinuation(runtime.MutableValueState valueState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.valueState = valueState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetValueContinuation(this.valueState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResetValueContinuation continuation = (ResetValueContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the state is cleared only on a successful start.
        kotlin.ResultKt.throwOnFailure(result);
        float scale = UiDefaults.scale;
        // Anything reading valueState after this run sees null and must handle that case.
        this.valueState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
