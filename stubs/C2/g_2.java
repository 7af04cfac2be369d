// Stand-in for the renamed transport-context builder: backend name (R), priority E, extras D, build (t).
package C2;

public final class g_2 {
    public String name;
    public U3.a_2 E;
    public byte[] D;

    public g_2 R(String backendName) {
        this.name = backendName;
        return this;
    }

    public K3.j_2 t() {
        return new K3.j_2(name, D, E);
    }
}
