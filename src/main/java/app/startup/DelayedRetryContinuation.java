/*
 * When run, hands the screen to ReloadScheduler with a delay taken from its retryDelay field;
 * invoke builds a fresh instance for the same screen through create and runs its body once,
 * returning Unit.
 */
package app.startup;

import app.promo.PromoScreen;

/**
 * Coroutine body that asks ReloadScheduler to reload the screen after the configured retry
 * delay.
 */
public final class DelayedRetryContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;

    public DelayedRetryContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DelayedRetryContinuation(this.screen, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws; it is not stored, and
        // only the screen moves to the copy.
        DelayedRetryContinuation continuation = (DelayedRetryContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Read at run time, so later changes to the field count; any value other than -1 passes
        // through widened, e.g. 5 gives 5L.
        int retryDelay = this.screen.retryDelay;
        // -1 means no delay is configured; fall back to 3.
        scheduling.ReloadScheduler.schedule(retryDelay == -1 ? 3L : retryDelay, this.screen);
        return kotlin.Unit.INSTANCE;
    }
}
