/*
 * Holds the amount rewarded and the joy balance afterwards, as returned for a battle reward.
 */
package com.evlaza.model.common.types;

public class JoyReward {
    private long reward_amount;
    private long joy_balance;

    public long reward_amount() {
        return reward_amount;
    }

    public long joy_balance() {
        return joy_balance;
    }
}
