// Stand-in for com.google.firebase.crashlytics.internal.common.CommonUtils (Firebase Crashlytics).
// The real library isn't served here; the app only uses this string check from it.
package com.google.firebase.crashlytics.internal.common;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
