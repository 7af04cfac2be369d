// Stand-in for a renamed grab-bag of library static helpers: each hands on to the real call (uncaught errors, channels, sets).
package y4;

public final class v_2 {
    private v_2() {
    }

    /** Reports an error no subscriber can take: hands it to the current thread's uncaught-exception handler. */
    public static void H(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /** A channel of the given capacity; bit 2 of defaults leaves overflow at suspend. */
    public static kotlinx.coroutines.channels.Channel<Object> a(int capacity, int overflow, int defaults) {
        kotlinx.coroutines.channels.BufferOverflow onOverflow = (defaults & 2) != 0
            ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND
            : kotlinx.coroutines.channels.BufferOverflow.values()[overflow];
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onOverflow, null);
    }

    /** Finishes building a set and hands it back. */
    public static <E> K8.g_2<E> i(K8.g_2<E> set) {
        return set;
    }
}
