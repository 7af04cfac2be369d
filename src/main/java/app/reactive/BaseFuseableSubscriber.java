/*
 * Uses the same fusing pattern as the observer base, but for a consumer of type s8.a_2 held in
 * actual. f accepts a subscription, adopts it as the queue when it is one, and then hands itself
 * to actual. fail turns a thrown error into a cancelled upstream plus an error signal. done limits
 * the terminal signals to one.
 */
package app.reactive;

import C8.f_2;

import s8.e_2;

import y4.v_2;

public abstract class BaseFuseableSubscriber implements s8.a_2, e_2 {
    public final s8.a_2 actual;
    public boolean done;
    public e_2 queue;
    public int sourceMode;
    public Ua.b_2 subscription;

    public BaseFuseableSubscriber(s8.a_2 actual) {
        this.actual = actual;
    }

    /**
     * Order matters: upstream is cancelled before onError so no further items arrive while the
     * error travels down; if done is already set, onError sends th to v_2.H instead.
     */
    public final void fail(Throwable th) {
        a.a_2.M(th);
        this.subscription.cancel();
        onError(th);
    }

    /**
     * Example: mode 2 with a queue that answers 0 leaves sourceMode unchanged and returns 0; any
     * flag-4 request returns 0 without asking upstream.
     */
    public final int fuse(int mode) {
        s8.d_2 queue = this.queue;
        // with flag 4 set, fusion is not requested from upstream
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int grantedMode = queue.h(mode);
        if (grantedMode != 0) {
            this.sourceMode = grantedMode;
        }
        return grantedMode;
    }

    @Override
    public final void cancel() {
        this.subscription.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void f(Ua.b_2 s) {
        if (f_2.d(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof e_2) {
                this.queue = (e_2) s;
            }
            this.actual.f(this);
        }
    }

    @Override
    public int h(int mode) {
        return fuse(mode);
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void e(long n) {
        this.subscription.e(n);
    }

    @Override
    public void onComplete() {
        // Repeated completions are dropped, so actual sees onComplete at most once.
        if (this.done) {
            return;
        }
        this.done = true;
        this.actual.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.actual.onError(th);
        } else {
            v_2.H(th);
        }
    }
}
