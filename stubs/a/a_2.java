// Stand-in for a renamed grab-bag of library static helpers: the error rethrow check, sp text units, the back handler and task-queue logging.
package a;

public final class a_2 {
    private a_2() {
    }

    /** Rethrows the errors no callback may swallow; any other error returns normally. */
    public static void M(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** A text size in sp, packed as the long Text takes: the sp unit in the high bits, the value's float bits low. */
    public static long C(int sp) {
        return (1L << 32) | (Float.floatToRawIntBits((float) sp) & 0xFFFFFFFFL);
    }

    /**
     * Back handler: records a "backHandler" holding onBack, enabled unless told otherwise; bit 1 of
     * defaults leaves enabled at its default, true.
     */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, Q.q_2 composer, int flags, int defaults) {
        Q.Emitted handler = composer.emit("backHandler", onBack);
        handler.attrs.put("enabled", (defaults & 1) != 0 || enabled);
    }

    /** Logs one event of task on queue at FINE to the task runner's logger. */
    public static void g(Ia.a_2 task, Ia.c_2 queue, String message) {
        Ia.d_2.j.fine(queue.b + " " + message + ": " + task.b);
    }

    /** Formats a duration in nanoseconds, in microseconds below a millisecond. */
    public static String r(long nanos) {
        return nanos < 1_000_000 ? nanos / 1_000 + " us" : nanos / 1_000_000 + " ms";
    }
}
