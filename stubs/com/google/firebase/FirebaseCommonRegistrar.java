// Stand-in for the Firebase common registrar's version extractors: target SDK (a), min SDK (b), device kind (c), installer (d).
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Version strings from a context: target SDK, min SDK (empty below API 24), device kind from
 * system features, installer package (empty when unknown).
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    public static String b(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? String.valueOf(context.getApplicationInfo().minSdkVersion) : "";
    }

    public static String c(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }
        if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }
        if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return "tv";
        }
        return pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) ? "embedded" : "";
    }

    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
