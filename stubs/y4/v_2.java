// Stand-in for a renamed grab-bag of library static helpers (shared; each branch adds only what it calls).
package y4;

public final class v_2 {
    private v_2() {
    }

    /** Reports an error no subscriber can take: hands it to the current thread's uncaught-exception handler. */
    public static void H(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
