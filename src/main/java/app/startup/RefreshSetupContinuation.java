/*
 * Runs on the promo screen in a fixed order: the action dispatcher is set up first, then the
 * refresh layout, read from the screen at run time, gets its listener and scroll-up check. Without
 * a refresh layout only the dispatcher step has any effect.
 */
package app.startup;

import app.promo.ActionDispatcher;
import app.promo.PromoScreen;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Coroutine body that wires the screen's action dispatcher, pull-to-refresh listener and
 * scroll-up check.
 */
public final class RefreshSetupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoScreen screen;

    public RefreshSetupContinuation(PromoScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RefreshSetupContinuation(this.screen, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RefreshSetupContinuation continuation = (RefreshSetupContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The dispatcher is created only when absent, so a repeated run keeps the existing one
        // instead of replacing it.
        if (this.screen.actionDispatcher == null) {
            this.screen.actionDispatcher = new ActionDispatcher(this.screen, new HostActionHandler(this.screen, 4));
        }
        SwipeRefreshLayout refreshLayout = this.screen.refreshLayout;
        if (refreshLayout != null) {
            // SwipeRefreshLayout keeps a single refresh listener, so this replaces any set
            // earlier.
            refreshLayout.setOnRefreshListener(new app.firebase.RefreshAction(4, this.screen));
        }
        // The same refreshLayout field is read again to install the scroll-up callback.
        SwipeRefreshLayout listLayout = this.screen.refreshLayout;
        if (listLayout != null) {
            // SwipeRefreshLayout lets a pull start a refresh only while this callback reports that
            // the child cannot scroll further up.
            listLayout.setOnChildScrollUpCallback(new callbacks.ChildScrollUpCallback(this.screen));
        }
        return kotlin.Unit.INSTANCE;
    }
}
