// Stand-in for the renamed static helpers (shared; each branch writes only the methods it calls).
package y4;

public class v_2 {
    /** Finishes building a set and hands it back. */
    public static <E> K8.g_2<E> i(K8.g_2<E> set) {
        return set;
    }
}
