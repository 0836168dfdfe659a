package com.evlaza.model.joy.types;

/**
 * The joy saved while playing: how many rewards are saved, at most how many, each one's amount
 * and the seconds until the next is saved.
 */
public class TimeReward {
    private int saved;
    private int max;
    private long reward_amount;
    private long next_seconds;

    public int saved() {
        return saved;
    }

    public int max() {
        return max;
    }

    public long reward_amount() {
        return reward_amount;
    }

    public long next_seconds() {
        return next_seconds;
    }
}
