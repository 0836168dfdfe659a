package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reward to show: its joy, cash, points and energy, any of which may be zero.
 */
public class RewardInfo implements Parcelable {
    public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            return new RewardInfo(in.readLong(), in.readLong(), in.readLong(), in.readLong());
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    private final long mJoy;
    private final long mCash;
    private final long mPoints;
    private final long mEnergy;

    private RewardInfo(long joy, long cash, long points, long energy) {
        mJoy = joy;
        mCash = cash;
        mPoints = points;
        mEnergy = energy;
    }

    public static RewardInfo rewardJoy(long amount) {
        return new RewardInfo(amount, 0, 0, 0);
    }

    public static RewardInfo rewardCash(long amount) {
        return new RewardInfo(0, amount, 0, 0);
    }

    public static RewardInfo rewardPoints(long amount) {
        return new RewardInfo(0, 0, amount, 0);
    }

    public long rewardJoy() {
        return mJoy;
    }

    public long rewardCash() {
        return mCash;
    }

    public long rewardPoints() {
        return mPoints;
    }

    public long rewardEnergy() {
        return mEnergy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mJoy);
        dest.writeLong(mCash);
        dest.writeLong(mPoints);
        dest.writeLong(mEnergy);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
