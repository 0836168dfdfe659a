package com.evlaza.model.task.types;

public class Task {
    private long joy_reward_amount;
    private String reward_type;
    private long reward_amount;

    public long joy_reward_amount() {
        return joy_reward_amount;
    }

    public String reward_type() {
        return reward_type;
    }

    public long reward_amount() {
        return reward_amount;
    }
}
