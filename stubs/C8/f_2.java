// Stand-in for the renamed SubscriptionHelper: the CANCELLED marker, cancel (a), set-once (b), validate (d).
package C8;

import java.util.concurrent.atomic.AtomicReference;

public enum f_2 implements Ua.b_2 {
    CANCELLED;

    @Override
    public void cancel() {
    }

    @Override
    public void e(long n) {
    }

    /** Marks the field cancelled and cancels what it held; false when it was already cancelled. */
    public static boolean a(AtomicReference field) {
        Object current = field.getAndSet(CANCELLED);
        if (current == CANCELLED) {
            return false;
        }
        if (current != null) {
            ((Ua.b_2) current).cancel();
        }
        return true;
    }

    /** Sets the field once; a second subscription is cancelled and, unless the field was cancelled, reported. */
    public static boolean b(AtomicReference field, Ua.b_2 s) {
        r8.a_2.a(s, "s is null");
        if (field.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        if (field.get() != CANCELLED) {
            y4.v_2.H(new IllegalStateException("Subscription already set!"));
        }
        return false;
    }

    /** True when next may replace an empty current; otherwise next is cancelled and the fault reported. */
    public static boolean d(Ua.b_2 current, Ua.b_2 next) {
        if (next == null) {
            y4.v_2.H(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            y4.v_2.H(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
