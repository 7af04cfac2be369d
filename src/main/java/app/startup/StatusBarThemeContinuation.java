package app.startup;

import app.promo.PromoScreen;

import android.app.Activity;
import android.view.Window;

/**
 * Coroutine body that paints both system bars with the main background color and starts observing
 * the view model's live data.
 */
public final class StatusBarThemeContinuation extends continuations.SuspendLambda implements functions.Function2 {
    public final PromoScreen fragment;

    public StatusBarThemeContinuation(PromoScreen fragment, coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        return new StatusBarThemeContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        StatusBarThemeContinuation continuation = (StatusBarThemeContinuation) create((concurrent.CoroutineScope) value, (coroutines.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        base.Results.throwOnFailure(result);
        PromoScreen fragment = this.fragment;
        Window window = fragment.activity.getWindow();
        Activity activity = this.fragment.activity;
        // fragment.activity must be non-null here, or this throws NullPointerException.
        window.setStatusBarColor(activity.getColor(R.color.backgorudnd_main));
        this.fragment.activity.getWindow().setNavigationBarColor(this.fragment.activity.getColor(R.color.backgorudnd_main));
        viewmodel.PromoViewModel promoData = this.fragment.promoData;
        // Observation is skipped when the view model or its live data is null. Each run adds a new
        // observer tied to lifecycleOwner.
        if (promoData != null) {
            androidx.lifecycle.B_2 liveData = promoData.liveData;
            if (liveData != null) {
                HostActionHandler handler = new HostActionHandler(this.fragment, 5);
                app.promo.ObserverAdapter observer = new app.promo.ObserverAdapter(6, handler);
                liveData.d(this.fragment.lifecycleOwner, observer);
            }
        }
        return base.Unit.INSTANCE;
    }
}
