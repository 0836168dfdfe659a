/* Stand-in for the ad SDK's log (not served): Android's log under one tag; debug lines once all logs are on. */
package com.hyprmx.android.sdk.utility;

import android.content.Context;
import android.util.Log;

public final class HyprMXLog {

    private static final String TAG = "HyprMX";

    private static boolean sAllLoggingEnabled;

    private HyprMXLog() {
    }

    public static void setAllLoggingEnabled(Context context, boolean enabled) {
        sAllLoggingEnabled = enabled;
    }

    public static void d(String message) {
        if (sAllLoggingEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
