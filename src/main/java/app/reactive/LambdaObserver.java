/*
 * A subscriber that sends each item to the given consumer. Errors and completion go to fixed
 * defaults from r8.a_2, and the subscription goes to J_2.INSTANCE. The subscription itself lives
 * in the AtomicReference, and f_2.CANCELLED there means both disposed and terminated, so once it
 * is set, no later items or terminal signals reach the consumers. An exception thrown by a
 * consumer is caught, cancels upstream where one is held, and ends in onError or v_2.H.
 */
package app.reactive;

import C8.f_2;

import F4.A_2;
import F4.B_2;

import java.util.concurrent.atomic.AtomicReference;

import k8.g_2;

import v8.J_2;

import y4.v_2;

public final class LambdaObserver extends AtomicReference implements g_2, Ua.b_2, m8.b_2 {
    public final p8.a_2 onCompleteAction;
    public final p8.b_2 onErrorConsumer;
    public final p8.b_2 onNextConsumer;
    public final p8.b_2 onSubscribeConsumer;

    public LambdaObserver(B5.a_2 onNext) {
        A_2 onError = r8.a_2.e;
        B_2 onCompleteAction = r8.a_2.c;
        J_2 onSubscribe = J_2.INSTANCE;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void a() {
        f_2.a(this);
    }

    @Override
    public final void f(Ua.b_2 s) {
        // The subscribe consumer runs only when f_2.b accepts s; if that consumer throws, upstream
        // is cancelled and the error goes through onError.
        if (f_2.b(this, s)) {
            try {
                this.onSubscribeConsumer.b(this);
            } catch (Throwable th) {
                a.a_2.M(th);
                s.cancel();
                onError(th);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == f_2.CANCELLED;
    }

    @Override
    public final void onComplete() {
        if (get() != f_2.CANCELLED) {
            // The marker is set before the action runs, so a later or re-entrant terminal signal
            // is ignored.
            lazySet(f_2.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                a.a_2.M(th);
                v_2.H(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != f_2.CANCELLED) {
            lazySet(f_2.CANCELLED);
            try {
                this.onErrorConsumer.b(th);
                return;
            } catch (Throwable consumerError) {
                a.a_2.M(consumerError);
                v_2.H(new n8.b_2(th, consumerError));
                return;
            }
        }
        // An error that arrives after the stream has ended is not dropped; it goes to v_2.H.
        v_2.H(th);
    }

    @Override
    public final void d(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.b(obj);
            } catch (Throwable th) {
                // A throwing item consumer cancels upstream and then ends the stream with that
                // error.
                a.a_2.M(th);
                ((Ua.b_2) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void cancel() {
        f_2.a(this);
    }

    /**
     * Forwards demand to the subscription that f stored, so f must have run first.
     */
    @Override
    public final void e(long n) {
        ((Ua.b_2) get()).e(n);
    }
}
