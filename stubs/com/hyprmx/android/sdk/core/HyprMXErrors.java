/* Stand-in for the ad SDK (not served): the errors it reports to a placement's listener. */
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors {
    DISPLAY_ERROR
}
