// Stand-in for the renamed Compose/Activity static helpers: sp text units and the back handler.
package a;

public class a_2 {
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
}
