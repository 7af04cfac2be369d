// Stand-in for the in-app-messaging stream manager's callbacks: they log; q and g filter, z resumes with no messages.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import java.util.Collections;

/**
 * Stream callbacks that log; q passes non-null results, g passes its Boolean through, and z logs
 * then resumes with an empty list.
 */
public final class InAppMessageStreamManager {
    private static final String TAG = "FIAM.Headless";

    private InAppMessageStreamManager() {
    }

    public static Object z(Throwable error) {
        Log.w(TAG, "Message stream failed, resuming with no messages", error);
        return Collections.emptyList();
    }

    public static void i(Boolean value) {
        Log.d(TAG, "Fetch eligible: " + value);
    }

    public static void s(F5.j_2 response) {
        Log.d(TAG, "Fetched response " + response);
    }

    public static void w(String event) {
        Log.d(TAG, "Event trigger: " + event);
    }

    public static void k() {
        Log.d(TAG, "Stream step completed");
    }

    public static void l(Throwable error) {
        Log.w(TAG, "Stream step failed", error);
    }

    public static void y(Throwable error) {
        Log.w(TAG, "Stream step failed", error);
    }

    public static void x(Throwable error) {
        Log.w(TAG, "Stream step failed", error);
    }

    public static void t(Throwable error) {
        Log.w(TAG, "Stream step failed", error);
    }

    public static boolean q(InstallationIdResult result) {
        return result != null;
    }

    public static boolean g(Boolean value) {
        return value;
    }
}
