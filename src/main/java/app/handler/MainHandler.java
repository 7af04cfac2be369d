/*
 * A thin Handler subclass whose constructors pass the looper, plus a callback where one is given,
 * straight to Handler, so its messages are handled on that looper's thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, Handler.Callback callback, int variant) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, int variant) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
