/*
 * Paints the status and navigation bars with one color resource, then, if the screen's view model
 * exposes live data, observes it through a HostActionHandler wrapped in an ObserverAdapter, bound
 * to the screen's lifecycle owner.
 */
package app.startup;

import app.promo.PromoScreen;

public final class StatusBarThemeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;

    public StatusBarThemeContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StatusBarThemeContinuation(this.screen, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        StatusBarThemeContinuation continuation = (StatusBarThemeContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // screen.activity must be non-null here, or this throws NullPointerException.
        this.screen.activity.getWindow().setStatusBarColor(this.screen.activity.getColor(R.color.backgorudnd_main));
        // Both bars read the same resource through Activity.getColor, which resolves it against
        // the activity's theme.
        this.screen.activity.getWindow().setNavigationBarColor(this.screen.activity.getColor(R.color.backgorudnd_main));
        // A null promoData or a null liveData skips only the observer step; the bar colors are
        // already set.
        viewmodel.PromoViewModel promoData = this.screen.promoData;
        if (promoData != null) {
            androidx.lifecycle.LiveData<Object> liveData = promoData.liveData;
            if (liveData != null) {
                HostActionHandler handler = new HostActionHandler(this.screen, 5);
                app.promo.ObserverAdapter observer = new app.promo.ObserverAdapter(6, handler);
                // LiveData.observe must be called on the main thread, and each run adds a new
                // observer, so two runs give two callbacks per change.
                liveData.observe(this.screen.lifecycleOwner, observer);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
