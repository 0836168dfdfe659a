/*
 * Holds a match's type string and entrance fee as a Parcelable. The three type checks compare that
 * string against the literals "cash", "joy" and "battle". A parcel stores the type and then the
 * fee, and CREATOR reads them back in that same order.
 */
package com.evlaza.model.cash_fights.types;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchConfig implements Parcelable {
    public static final Creator<MatchConfig> CREATOR = new Creator<MatchConfig>() {
        @Override
        public MatchConfig createFromParcel(Parcel in) {
            // The reads follow writeToParcel's order: the string first, then the int.
            return new MatchConfig(in.readString(), in.readInt());
        }

        @Override
        public MatchConfig[] newArray(int size) {
            return new MatchConfig[size];
        }
    };

    private String type;
    private int entrance_fee;

    private MatchConfig(String type, int entranceFee) {
        this.type = type;
        this.entrance_fee = entranceFee;
    }

    public static MatchConfig battle() {
        // A battle match is built with an entrance fee of zero.
        return new MatchConfig("battle", 0);
    }

    public String type() {
        return type;
    }

    public int entrance_fee() {
        return entrance_fee;
    }

    public boolean isCashType() {
        // equals is called on the literal, so a null type yields false instead of throwing.
        return "cash".equals(type);
    }

    public boolean isJoyType() {
        return "joy".equals(type);
    }

    public boolean isBattleType() {
        return "battle".equals(type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(entrance_fee);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
