package com.braletor.joy.helper.event;

import com.evlaza.model.gold_chicken.types.OfflineReward;

/**
 * The reward the chicken collected while the app was away.
 */
public class OfflineRewardEvent {

    private final OfflineReward mReward;

    public OfflineRewardEvent(OfflineReward reward) {
        mReward = reward;
    }

    public OfflineReward getReward() {
        return mReward;
    }
}
