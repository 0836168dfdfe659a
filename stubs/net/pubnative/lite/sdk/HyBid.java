/*
 * Stand-in for PubNative's HyBid SDK (not served): it starts nothing, as no HyBid server can be
 * reached; no HyBid ad is ever loaded.
 */
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {

    public static void setTestMode(boolean testMode) {
    }

    public static void initialize(String appToken, Application application) {
    }
}
