package com.evlaza.model.plugin_game.types;

/**
 * A reward of a reached stage: joy, cash (in cents) or points, and whether it was drawn at random.
 */
public class ProgressReward {
    private String reward_type;
    private int reward_amount;
    private boolean random;

    public int rewardAmount() {
        return reward_amount;
    }

    public boolean isRandomReward() {
        return random;
    }

    public boolean isRewardJoy() {
        return "joy".equals(reward_type);
    }
}
