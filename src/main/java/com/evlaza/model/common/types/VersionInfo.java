/*
 * Carries the reply of the latest-version query as a Parcelable: the version name, its version
 * code, a download URL and an upgrade flag. The protected constructor and writeToParcel must
 * handle the four fields in the same order. The boolean travels as an int.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfo implements Parcelable {
    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    private String latest;
    private int latest_version_code;
    private String download_url;
    private boolean need_upgrade;

    /**
     * The fields are read in exactly the order writeToParcel writes them. Moving or adding a field
     * on one side only would shift every later read.
     */
    protected VersionInfo(Parcel in) {
        latest = in.readString();
        latest_version_code = in.readInt();
        download_url = in.readString();
        // A nonzero int means true, which matches the 1 or 0 that writeToParcel writes.
        need_upgrade = in.readInt() != 0;
    }

    public String latest() {
        return latest;
    }

    public int latest_version_code() {
        return latest_version_code;
    }

    public String download_url() {
        return download_url;
    }

    public boolean need_upgrade() {
        return need_upgrade;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latest);
        dest.writeInt(latest_version_code);
        dest.writeString(download_url);
        dest.writeInt(need_upgrade ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
