package com.evlaza.model.mega_game.types;

/**
 * Holds one reward amount as a long, read from the yesterday-reward call.
 */
public class RewardAmountResult {
    private long rewardAmount;

    public long rewardAmount() {
        return rewardAmount;
    }
}
