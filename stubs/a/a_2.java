// Stand-in for the renamed static helpers (shared; each branch writes only the methods it calls).
package a;

public class a_2 {
    /** Logs one event of task on queue at FINE to the task runner's logger. */
    public static void g(Ia.a_2 task, Ia.c_2 queue, String message) {
        Ia.d_2.j.fine(queue.b + " " + message + ": " + task.b);
    }

    /** Formats a duration in nanoseconds, in microseconds below a millisecond. */
    public static String r(long nanos) {
        return nanos < 1_000_000 ? nanos / 1_000 + " us" : nanos / 1_000_000 + " ms";
    }
}
