/*
 * Runs the screen's web view start-up: when connected it reloads the current page or loads
 * homeUrl, then sets all four system bar and icon colors to white, observes the view model's live
 * data, builds a ScreenBinder and stores a new measurement helper. Only the page load depends on
 * connectivity.
 */
package app.startup;

import app.promo.PromoScreen;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.Z1_2;

public final class WebViewSetupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;

    public WebViewSetupContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new WebViewSetupContinuation(this.screen, completion);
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
        // Offline, neither the current page nor homeUrl is loaded, but every later step still
        // runs.
        if (this.screen.connectivity.isConnected()) {
            // Reload the current page if there is one, otherwise load the start URL.
            if (this.screen.webView != null && this.screen.webView.getUrl() != null) {
                // webView is read from the screen field before each use rather than kept in a
                // local.
                if (this.screen.webView != null) {
                    this.screen.webView.loadUrl(String.valueOf(this.screen.webView.getUrl()));
                }
            } else {
                if (this.screen.webView != null) {
                    // Reached when the web view is null or has no URL yet; in the null case
                    // nothing is loaded.
                    this.screen.webView.loadUrl(this.screen.homeUrl);
                }
            }
        }
        Activity activity = this.screen.activity;
        theming.SystemBarColors.setStatusBarColor(activity, "#ffffff");
        theming.SystemBarColors.setNavigationBarColor(activity, "#ffffff");
        theming.SystemBarColors.setStatusBarIconColor(activity, "#ffffff");
        theming.SystemBarColors.setNavigationBarIconColor(activity, "#ffffff");
        viewmodel.PromoViewModel promoData = this.screen.promoData;
        if (promoData != null) {
            androidx.lifecycle.LiveData<Object> liveData = promoData.liveData;
            if (liveData != null) {
                HostActionHandler handler = new HostActionHandler(this.screen, 1);
                app.promo.ObserverAdapter observer = new app.promo.ObserverAdapter(4, handler);
                // Bound to lifecycleOwner, LiveData delivers values only while that owner is at
                // least started and drops the observer when it is destroyed.
                liveData.observe(this.screen.lifecycleOwner, observer);
            }
        }
        // ScreenBinder is not stored; constructing it with the screen is the whole step.
        new app.promo.ScreenBinder(this.screen);
        // Each run replaces any helper already stored on the screen with a new one.
        this.screen.measurementHelper = new Z1_2(this.screen);
        return kotlin.Unit.INSTANCE;
    }
}
