/*
 * Stand-in for StartApp's SDK (not served): init starts nothing, as no StartApp server can be
 * reached; no StartApp ad is ever loaded.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
