/*
 * Describes an offer from the server, or a local placeholder made by createMoreOffer, and passes
 * it between Android components as a Parcelable. Four snake_case JSON keys are mapped with
 * SerializedName; the other fields match keys by field name. writeToParcel and CREATOR must handle
 * the same fields in the same order, with record last as a Serializable.
 */
package com.evlaza.model.new_offer.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

public class NewOffer implements Parcelable {
    private String packageId;
    private int userStatus;
    /**
     * Drawable resource id set by createMoreOffer; it has no accessor and stays 0 when the offer
     * is decoded from JSON without an iconRes key.
     */
    private int iconRes;
    private String icon;
    private String name;
    @SerializedName("need_action_desc")
    private String needActionDesc;
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("reward_amount")
    private long rewardAmount;
    @SerializedName("complete_count")
    private int completeCount;
    /**
     * Stored as a Serializable NewOfferRecord so it can travel inside the Parcel through
     * writeSerializable.
     */
    private NewOfferRecord record;

    /**
     * A placeholder offer with only the icon resource set: every string is null, every number is 0
     * and record is null.
     */
    public static NewOffer createMoreOffer(@DrawableRes int iconRes) {
        NewOffer offer = new NewOffer();
        offer.iconRes = iconRes;
        return offer;
    }

    /**
     * The offer with the user's progress on it, before the user has started it.
     */
    public static NewOffer createPreOffer(NewOffer offer, NewOfferRecord record) {
        // Changes and returns the offer passed in, not a copy, so the caller's object gains the
        // record too.
        offer.record = record;
        return offer;
    }

    public String packageId() {
        return packageId;
    }

    public int userStatus() {
        return userStatus;
    }

    public String icon() {
        return icon;
    }

    public String name() {
        return name;
    }

    public String needActionDesc() {
        return needActionDesc;
    }

    public String rewardType() {
        return rewardType;
    }

    public long rewardAmount() {
        return rewardAmount;
    }

    public int completeCount() {
        return completeCount;
    }

    /**
     * Must match createFromParcel field by field; null strings and a null record are written as
     * null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageId);
        dest.writeInt(userStatus);
        dest.writeInt(iconRes);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(needActionDesc);
        dest.writeString(rewardType);
        dest.writeLong(rewardAmount);
        dest.writeInt(completeCount);
        dest.writeSerializable(record);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<NewOffer> CREATOR = new Creator<NewOffer>() {
        @Override
        public NewOffer createFromParcel(Parcel in) {
            NewOffer offer = new NewOffer();
            offer.packageId = in.readString();
            offer.userStatus = in.readInt();
            offer.iconRes = in.readInt();
            offer.icon = in.readString();
            offer.name = in.readString();
            offer.needActionDesc = in.readString();
            offer.rewardType = in.readString();
            offer.rewardAmount = in.readLong();
            offer.completeCount = in.readInt();
            // Read last because it was written last; the cast fails only if another type was
            // written in this slot.
            offer.record = (NewOfferRecord) in.readSerializable();
            return offer;
        }

        @Override
        public NewOffer[] newArray(int size) {
            return new NewOffer[size];
        }
    };
}
