/*
 * Read-only reply for a scored game round: the training record id, the joy reward amount, the
 * score and best score as nullable Float values, and the unit they are given in.
 */
package com.evlaza.model.game.types;

public class GameScoreResult {
    private long training_record_id;
    private int reward_joy_amount;
    private Float score;
    private Float best_score;
    private String unit;

    public long training_record_id() {
        return training_record_id;
    }

    public int reward_joy_amount() {
        return reward_joy_amount;
    }

    public Float score() {
        return score;
    }

    public Float best_score() {
        return best_score;
    }

    public String unit() {
        return unit;
    }
}
