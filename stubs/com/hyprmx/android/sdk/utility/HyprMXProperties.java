/* Stand-in for the ad SDK (not served): the base URL of its ad server, which is not here either. */
package com.hyprmx.android.sdk.utility;

public final class HyprMXProperties {

    public static String baseUrl = "http://localhost";

    private HyprMXProperties() {
    }
}
