package app.startup;

import app.promo.PromoScreen;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.Z1_2;

/**
 * Coroutine body that loads or reloads the web view when connected, sets white system bars,
 * observes view model data and attaches helpers.
 */
public final class WebViewSetupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen fragment;

    public WebViewSetupContinuation(PromoScreen fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new WebViewSetupContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        WebViewSetupContinuation continuation = (WebViewSetupContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When offline nothing is loaded, but the bar colors, observer and helpers below are still
        // set up.
        if (this.fragment.connectivity.isConnected()) {
            // Reload the current page if there is one, otherwise load the start URL.
            if (this.fragment.webView != null && this.fragment.webView.getUrl() != null) {
                if (this.fragment.webView != null) {
                    this.fragment.webView.loadUrl(String.valueOf(this.fragment.webView.getUrl()));
                }
            } else {
                if (this.fragment.webView != null) {
                    this.fragment.webView.loadUrl(this.fragment.homeUrl);
                }
            }
        }
        Activity activity = this.fragment.activity;
        // The color strings use #RRGGBB form; both bars and both icon colors get the same value.
        theming.SystemBarColors.setStatusBarColor(activity, "#ffffff");
        theming.SystemBarColors.setNavigationBarColor(activity, "#ffffff");
        theming.SystemBarColors.setStatusBarIconColor(activity, "#ffffff");
        theming.SystemBarColors.setNavigationBarIconColor(activity, "#ffffff");
        viewmodel.PromoViewModel promoData = this.fragment.promoData;
        if (promoData != null) {
            androidx.lifecycle.LiveData<Object> liveData = promoData.liveData;
            if (liveData != null) {
                HostActionHandler handler = new HostActionHandler(this.fragment, 1);
                app.promo.ObserverAdapter observer = new app.promo.ObserverAdapter(4, handler);
                // Each run registers another observer on the same lifecycle owner.
                liveData.observe(this.fragment.lifecycleOwner, observer);
            }
        }
        // ScreenBinder is not stored; constructing it with the fragment is the whole step.
        new app.promo.ScreenBinder(this.fragment);
        // measurementHelper is replaced on every run, dropping any earlier helper.
        this.fragment.measurementHelper = new Z1_2(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
