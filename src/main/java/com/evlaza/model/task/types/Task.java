/*
 * Describes one task as the daily and novice task endpoints return it. It holds an id, a title, a
 * status code and two sets of reward values, all read-only through accessors named after the
 * snake_case fields. Nothing in the class checks that status stays within the documented codes.
 */
package com.evlaza.model.task.types;

public class Task {
    private int id;
    private String title;
    private int status;
    private long joy_reward_amount;
    private String reward_type;
    private long reward_amount;

    public int id() {
        return id;
    }

    public String title() {
        return title;
    }

    /**
     * 0 not finished, 1 finished with its reward to claim, 2 reward claimed.
     */
    public int status() {
        return status;
    }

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
