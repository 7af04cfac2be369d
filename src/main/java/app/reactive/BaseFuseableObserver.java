/*
 * A base for a stage that sits between an upstream subscription and a downstream consumer and can
 * fuse with upstream's queue. f stores the subscription, adopts it as the queue when it also
 * implements the queue interface, and then announces itself downstream. After that, isEmpty and
 * clear go straight to upstream's queue, while offer is refused. The done flag lets only the first
 * terminal signal reach downstream, and a later error is passed to v_2.H.
 */
package app.reactive;

import C8.f_2;

import k8.g_2;

import s8.e_2;

import y4.v_2;

public abstract class BaseFuseableObserver implements g_2, e_2 {
    public final g_2 downstream;
    public boolean done;
    public e_2 queue;
    public int sourceMode;
    public Ua.b_2 subscription;

    public BaseFuseableObserver(g_2 downstream) {
        this.downstream = downstream;
    }

    /**
     * Returns 0 when there is no upstream queue or the request has flag 4; otherwise it asks
     * upstream and records any nonzero answer in sourceMode. Example: mode 3 with a queue that
     * answers 1 sets sourceMode to 1 and returns 1, while mode 6 returns 0 without asking.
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
        // When f_2.d returns false, nothing is stored and downstream is not told.
        if (f_2.d(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof e_2) {
                this.queue = (e_2) s;
            }
            // Downstream is told only after queue is set, so it can call h to fuse right away.
            this.downstream.f(this);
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
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    /**
     * Once done is set, a second error does not go downstream; it is handed to v_2.H instead.
     */
    @Override
    public void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(th);
        } else {
            v_2.H(th);
        }
    }

    /**
     * Forwards demand unchanged to upstream, so f must have stored the subscription first.
     */
    @Override
    public final void e(long n) {
        this.subscription.e(n);
    }
}
