/*
 * Parcelable holder of one type string, which is written and read as a single string.
 */
package com.evlaza.model.base.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a friend is picked for: the name of an InviteType.
 */
public class InviteUserInfo implements Parcelable {

    private final String type;

    public static final Creator<InviteUserInfo> CREATOR = new Creator<InviteUserInfo>() {
        @Override
        public InviteUserInfo createFromParcel(Parcel in) {
            // Must read exactly what writeToParcel writes, which is one string. A null type is
            // written and read back as null.
            return new InviteUserInfo(in.readString());
        }

        @Override
        public InviteUserInfo[] newArray(int size) {
            return new InviteUserInfo[size];
        }
    };

    public InviteUserInfo(String type) {
        this.type = type;
    }

    /**
     * Returns the string as given, with no check against any set of names.
     */
    public String type() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
