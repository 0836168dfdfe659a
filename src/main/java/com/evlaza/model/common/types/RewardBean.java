/*
 * Holds one reward amount, read through a single getter.
 */
package com.evlaza.model.common.types;

public class RewardBean {
    private long rewardAmount;

    public long rewardAmount() {
        return rewardAmount;
    }
}
