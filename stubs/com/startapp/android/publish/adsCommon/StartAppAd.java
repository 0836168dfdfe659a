/* Stand-in for StartApp's SDK (not served): it shows no ad of its own, so there is nothing to turn off. */
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }
}
