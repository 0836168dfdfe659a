/*
 * Holds the step count, the steps from invites and the reward receive level that the steps call
 * returns.
 */
package com.evlaza.model.step.types;

public class StepInfo {
    private int steps;
    private int inviteSteps;
    private int rewardReceiveLevel;

    public int steps() {
        return steps;
    }

    public int inviteSteps() {
        return inviteSteps;
    }

    public int rewardReceiveLevel() {
        return rewardReceiveLevel;
    }
}
