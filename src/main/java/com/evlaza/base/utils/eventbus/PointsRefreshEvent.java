package com.evlaza.base.utils.eventbus;

/**
 * Points earned, and the points balance after them (0 when unknown).
 */
public class PointsRefreshEvent {

    private final int mRewardAmount;
    private final int mPointsAmount;

    public PointsRefreshEvent(int rewardAmount, int pointsAmount) {
        mRewardAmount = rewardAmount;
        mPointsAmount = pointsAmount;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public int getPointsAmount() {
        return mPointsAmount;
    }
}
