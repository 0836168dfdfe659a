/* Stand-in for the ad SDK (not served): why an ad was closed. */
package com.hyprmx.android.sdk.analytics;

public enum AdClosedAction {
    UNKNOWN
}
