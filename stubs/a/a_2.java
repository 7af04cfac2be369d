// Stand-in for a renamed grab-bag of library static helpers (shared; each branch adds only what it calls).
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
}
