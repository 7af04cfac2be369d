// Stand-in for the renamed reactive helpers: the default error consumer e, the empty action c, a null check a.
package r8;

public final class a_2 {
    public static final F4.A_2 e = new F4.A_2();
    public static final F4.B_2 c = new F4.B_2();

    private a_2() {
    }

    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
