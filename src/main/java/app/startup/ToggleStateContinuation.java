/*
 * Writes the negation of a boolean source state into a target state when the body runs; if both
 * arguments are the same state, its value flips.
 */
package app.startup;

import runtime.ValueState;

public final class ToggleStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Typed as ValueState for reading; create casts it back because the constructor takes a
     * MutableValueState.
     */
    public final ValueState source;
    public final runtime.MutableValueState target;

    public ToggleStateContinuation(runtime.MutableValueState source, runtime.MutableValueState target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ToggleStateContinuation((runtime.MutableValueState) this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ToggleStateContinuation continuation = (ToggleStateContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Example: source true stores false, false stores true; a null value throws on unboxing
        // and a non-Boolean on the cast.
        Boolean next = !((Boolean) this.source.getValue()).booleanValue();
        this.target.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
