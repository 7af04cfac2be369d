/*
 * Copies a boolean from a value state onto the enabled flag of the screen's refresh layout,
 * skipping the step when the screen has no layout. The state is read when the body runs, so it
 * holds the value current at that time.
 */
package app.startup;

import app.promo.PromoScreen;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import runtime.ValueState;

public final class SetRefreshEnabledContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;
    /**
     * Kept as the read-only ValueState type; create casts it back to MutableValueState, which the
     * constructor has already required.
     */
    public final ValueState enabledState;

    public SetRefreshEnabledContinuation(PromoScreen screen, runtime.MutableValueState enabledState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.enabledState = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetRefreshEnabledContinuation(this.screen, (runtime.MutableValueState) this.enabledState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SetRefreshEnabledContinuation continuation = (SetRefreshEnabledContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SwipeRefreshLayout refreshLayout = this.screen.refreshLayout;
        if (refreshLayout != null) {
            // The state must hold a Boolean: null throws on unboxing and other types on the cast;
            // true enables pulling, false disables it.
            refreshLayout.setEnabled(((Boolean) this.enabledState.getValue()).booleanValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
