/*
 * Recomputes the enabled flag of the screen's refresh layout from the web view's current URL each
 * time the body runs, doing nothing when the layout is null.
 */
package app.startup;

import app.promo.PromoScreen;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.webkit.WebView;

public final class UpdateRefreshStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;

    public UpdateRefreshStateContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UpdateRefreshStateContinuation(this.screen, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        UpdateRefreshStateContinuation continuation = (UpdateRefreshStateContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SwipeRefreshLayout refreshLayout = this.screen.refreshLayout;
        if (refreshLayout != null) {
            WebView webView = this.screen.webView;
            // A missing web view counts the same as a web view with no page, so both leave pulling
            // disabled.
            String url = webView != null ? webView.getUrl() : null;
            // Pull-to-refresh is enabled only once the web view has a URL.
            boolean enabled = false;
            if (url != null) {
                // A fixed message goes to standard output each time a URL is found; its text does
                // not depend on enabled.
                System.out.println("the value is false " + false);
                enabled = true;
            }
            // Example: a loaded page makes getUrl non-null, giving true; before any page loads
            // getUrl returns null, giving false.
            refreshLayout.setEnabled(enabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
