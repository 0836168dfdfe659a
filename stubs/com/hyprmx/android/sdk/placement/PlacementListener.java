/* Stand-in for the ad SDK (not served): what the app hears of a placement's ad. */
package com.hyprmx.android.sdk.placement;

import app.placement.listeners.PlacementEntry;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public interface PlacementListener {
    void onAdStarted(PlacementEntry placement);

    void onAdClosed(PlacementEntry placement, boolean finished);

    void onAdDisplayError(PlacementEntry placement, HyprMXErrors error);
}
