/*
 * Takes the ServiceClient held in one state and builds a ServiceRequest on it, with a
 * StateCallback over the flag and target states. The new request is not stored anywhere by this
 * code.
 */
package app.startup;

public final class ObserveAndBindContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final runtime.MutableValueState sourceState;
    public final runtime.MutableValueState flagState;
    public final runtime.MutableValueState targetState;

    public ObserveAndBindContinuation(runtime.MutableValueState sourceState, runtime.MutableValueState flagState, runtime.MutableValueState targetState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.sourceState = sourceState;
        this.flagState = flagState;
        this.targetState = targetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // All three states pass to the copy, so every run reads and writes the same state objects.
        return new ObserveAndBindContinuation(this.sourceState, this.flagState, this.targetState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ObserveAndBindContinuation continuation = (ObserveAndBindContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The source must hold a ServiceClient when the body runs; any other type throws
        // ClassCastException here.
        services.ServiceClient value = (services.ServiceClient) this.sourceState.getValue();
        StateCallback callback = new StateCallback(this.flagState, this.targetState, 0);
        // getClass() fails with NullPointerException on a null client, stopping the body before
        // the request is built.
        value.getClass();
        new services.ServiceRequest(value, callback);
        return kotlin.Unit.INSTANCE;
    }
}
