/*
 * Holds a cash reward amount and the cash balance after it, as returned for a privileged-card use.
 */
package com.evlaza.model.contest.types;

public class CashReward {
    private long reward_amount;
    private long cash_balance;

    public long reward_amount() {
        return reward_amount;
    }

    public long cash_balance() {
        return cash_balance;
    }
}
