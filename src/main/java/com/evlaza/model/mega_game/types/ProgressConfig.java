package com.evlaza.model.mega_game.types;

/**
 * A reward stage of a real-time game: the score that reaches it and its reward.
 */
public class ProgressConfig {
    private int need_score;
    private int reward_amount;

    public static ProgressConfig create(int needScore, int rewardAmount) {
        ProgressConfig config = new ProgressConfig();
        config.need_score = needScore;
        config.reward_amount = rewardAmount;
        return config;
    }

    public int needScore() {
        return need_score;
    }

    public int rewardAmount() {
        return reward_amount;
    }
}
