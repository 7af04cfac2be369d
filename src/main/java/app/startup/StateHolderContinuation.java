package app.startup;

import app.promo.PromoScreen;

/**
 * Coroutine body over the screen and two value states; create passes all three on, so each run
 * sees the same objects.
 */
public final class StateHolderContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;
    public final runtime.MutableValueState stateA;
    public final runtime.MutableValueState stateB;

    public StateHolderContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion, runtime.MutableValueState stateA, runtime.MutableValueState stateB) {
        super(2, completion);
        this.screen = screen;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StateHolderContinuation(this.screen, completion, this.stateA, this.stateB);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        StateHolderContinuation continuation = (StateHolderContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // getClass() throws NullPointerException when screen is null, so this acts as a null
        // check.
        this.screen.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
