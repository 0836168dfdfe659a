/*
 * Reward granted or failed, playback error, or shown; the last two carry a non-null placement id.
 */
package com.evlaza.minijoyad.listener;

import androidx.annotation.NonNull;

public interface RewardVideoCallback {

    void onRewardGranted();

    void onRewardFailed();

    void onPlaybackError(@NonNull String placementId);

    void onRewardVideoShown(@NonNull String placementId);
}
