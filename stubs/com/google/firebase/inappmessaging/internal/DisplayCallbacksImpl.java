// Stand-in for the in-app-messaging display callbacks: their completion actions (a, k) and error handlers (b, c) log.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class DisplayCallbacksImpl {
    private static final String TAG = "FIAM.Display";

    private DisplayCallbacksImpl() {
    }

    public static void a() {
        Log.d(TAG, "Display action completed");
    }

    public static void k() {
        Log.d(TAG, "Display action logged");
    }

    public static void b(Throwable error) {
        Log.e(TAG, "Display action failed", error);
    }

    public static void c(Throwable error) {
        Log.e(TAG, "Display log failed", error);
    }
}
