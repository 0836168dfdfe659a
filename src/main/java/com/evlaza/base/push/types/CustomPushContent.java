package com.evlaza.base.push.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "custom" JSON of a push message.
 */
public class CustomPushContent implements Parcelable {

    private String type;

    private long uid;

    public String type() {
        return type;
    }

    public long uid() {
        return uid;
    }

    protected CustomPushContent(Parcel in) {
        type = in.readString();
        uid = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeLong(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomPushContent> CREATOR = new Creator<CustomPushContent>() {
        @Override
        public CustomPushContent createFromParcel(Parcel in) {
            return new CustomPushContent(in);
        }

        @Override
        public CustomPushContent[] newArray(int size) {
            return new CustomPushContent[size];
        }
    };
}
