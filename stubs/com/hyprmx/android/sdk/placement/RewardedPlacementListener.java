/* Stand-in for the ad SDK (not served): a placement listener that also hears the reward. */
package com.hyprmx.android.sdk.placement;

import app.placement.listeners.PlacementEntry;

public interface RewardedPlacementListener extends PlacementListener {
    void onAdRewarded(PlacementEntry placement, String rewardName, int rewardValue);
}
