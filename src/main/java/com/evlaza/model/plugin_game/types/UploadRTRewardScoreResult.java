package com.evlaza.model.plugin_game.types;

import java.util.List;

/**
 * The answer to a real-time score: the stage now reached, the rewards of the stages crossed and
 * the player's points.
 */
public class UploadRTRewardScoreResult {
    private int id;
    private int latest_progress_index;
    private List<ProgressReward> reward_amounts;
    private int user_point_amount;

    public int id() {
        return id;
    }

    public int latestProgressIndex() {
        return latest_progress_index;
    }

    public List<ProgressReward> rewardAmounts() {
        return reward_amounts;
    }

    public int userPointAmount() {
        return user_point_amount;
    }
}
