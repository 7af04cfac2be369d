// Stand-in for a renamed library static helper: hands an error no subscriber can take to the uncaught-exception handler.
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
