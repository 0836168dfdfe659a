/*
 * Immutable value passed between components through a Parcel. Each factory fills one kind of
 * reward and leaves the others at 0.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rewards a dialog shows: energy, points, joy and cash (in cents).
 */
public class RewardInfo implements Parcelable {
    private final int energy;
    private final int points;
    private final long joy;
    private final long cash;

    public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: energy, points, joy, cash. Changing one
            // order without the other would mix up the fields.
            return new RewardInfo(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    public RewardInfo(int energy, int points, long joy, long cash) {
        this.energy = energy;
        this.points = points;
        this.joy = joy;
        this.cash = cash;
    }

    public static RewardInfo rewardJoy(long amount) {
        return new RewardInfo(0, 0, amount, 0);
    }

    public static RewardInfo rewardCash(long amount) {
        return new RewardInfo(0, 0, 0, amount);
    }

    public static RewardInfo rewardPoints(long amount) {
        // The long is narrowed to int, so a value beyond int range keeps only its low 32 bits:
        // 4294967301 becomes 5.
        return new RewardInfo(0, (int) amount, 0, 0);
    }

    public int rewardEnergy() {
        return energy;
    }

    public int rewardPoints() {
        return points;
    }

    public long rewardJoy() {
        return joy;
    }

    public long rewardCash() {
        return cash;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(energy);
        dest.writeInt(points);
        dest.writeLong(joy);
        dest.writeLong(cash);
    }
}
