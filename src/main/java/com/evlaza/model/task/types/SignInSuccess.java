/*
 * Holds the reward that sign-in returns: a reward type as text and an amount, read through
 * accessors named like the fields.
 */
package com.evlaza.model.task.types;

public class SignInSuccess {
    private String reward_type;
    private long reward_amount;

    public String reward_type() {
        return reward_type;
    }

    public long reward_amount() {
        return reward_amount;
    }
}
