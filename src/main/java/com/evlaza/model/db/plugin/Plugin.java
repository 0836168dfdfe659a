/*
 * Holds a plugin's package id, HTML URL and name as a Parcelable. The protected constructor reads
 * the three strings in the order writeToParcel writes them. All fields are read-only through
 * getters.
 */
package com.evlaza.model.db.plugin;

import android.os.Parcel;
import android.os.Parcelable;

public class Plugin implements Parcelable {
    public static final Creator<Plugin> CREATOR = new Creator<Plugin>() {
        @Override
        public Plugin createFromParcel(Parcel in) {
            return new Plugin(in);
        }

        @Override
        public Plugin[] newArray(int size) {
            return new Plugin[size];
        }
    };

    private String package_id;
    private String html_url;
    private String name;

    /**
     * The read order package_id, html_url, name must stay aligned with writeToParcel.
     */
    protected Plugin(Parcel in) {
        package_id = in.readString();
        html_url = in.readString();
        name = in.readString();
    }

    public String getPackageId() {
        return package_id;
    }

    public String getHtmlUrl() {
        return html_url;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(package_id);
        dest.writeString(html_url);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
