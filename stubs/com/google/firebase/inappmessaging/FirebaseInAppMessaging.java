// Stand-in for the in-app-messaging entry point: b logs the installation id it starts with.
package com.google.firebase.inappmessaging;

import android.util.Log;

public final class FirebaseInAppMessaging {
    private FirebaseInAppMessaging() {
    }

    public static void b(String installationId) {
        Log.i("FIAM.Headless", "Starting InAppMessaging runtime with Installation ID " + installationId);
    }
}
