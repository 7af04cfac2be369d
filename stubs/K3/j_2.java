// Stand-in for the renamed event-transport TransportContext: backend name, extras and priority; a() starts a builder.
package K3;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final U3.a_2 priority;

    public j_2(String backendName, byte[] extras, U3.a_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static C2.g_2 a() {
        return new C2.g_2();
    }
}
