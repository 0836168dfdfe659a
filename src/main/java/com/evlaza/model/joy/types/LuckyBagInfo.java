/*
 * Holds a lucky bag result: its reward type string, and the cash and joy balances as longs.
 */
package com.evlaza.model.joy.types;

public class LuckyBagInfo {
    private String rewardType;
    private long cashBalance;
    private long joyBalance;

    public String rewardType() {
        return rewardType;
    }

    public long cashBalance() {
        return cashBalance;
    }

    public long joyBalance() {
        return joyBalance;
    }
}
