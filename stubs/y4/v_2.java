// Stand-in for a renamed grab-bag of static helpers: each method hands on to the real library call.
package y4;

public class v_2 {
    /** A channel of the given capacity; bit 2 of defaults leaves overflow at suspend. */
    public static kotlinx.coroutines.channels.Channel<Object> a(int capacity, int overflow, int defaults) {
        kotlinx.coroutines.channels.BufferOverflow onOverflow = (defaults & 2) != 0
            ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND
            : kotlinx.coroutines.channels.BufferOverflow.values()[overflow];
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onOverflow, null);
    }
}
