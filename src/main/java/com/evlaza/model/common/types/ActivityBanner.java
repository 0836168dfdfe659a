/*
 * Wraps a list of banner strings as a Parcelable. A parcel stores only that list, which CREATOR
 * rebuilds as an ArrayList of strings. fake gives an instance whose list is empty.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityBanner implements Parcelable {
    public static final Creator<ActivityBanner> CREATOR = new Creator<ActivityBanner>() {
        @Override
        public ActivityBanner createFromParcel(Parcel in) {
            // createStringArrayList is the reading counterpart of writeStringList in
            // writeToParcel.
            return new ActivityBanner(in.createStringArrayList());
        }

        @Override
        public ActivityBanner[] newArray(int size) {
            return new ActivityBanner[size];
        }
    };

    private List<String> activities;

    private ActivityBanner(List<String> activities) {
        this.activities = activities;
    }

    public static ActivityBanner fake() {
        // Using an empty list instead of null lets callers iterate activities() without a null
        // check.
        return new ActivityBanner(new ArrayList<>());
    }

    public List<String> activities() {
        // The held list itself is returned, so changes a caller makes to it show up in this
        // banner.
        return activities;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(activities);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
