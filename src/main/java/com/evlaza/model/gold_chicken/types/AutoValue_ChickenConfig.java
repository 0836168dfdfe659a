/*
 * Makes ChickenConfig Parcelable: writeToParcel writes id, name, animation_url and icon_url in
 * that order, and CREATOR reads them back in the same order to call the constructor.
 */
package com.evlaza.model.gold_chicken.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChickenConfig extends $AutoValue_ChickenConfig {

  public static final Parcelable.Creator<AutoValue_ChickenConfig> CREATOR = new Parcelable.Creator<AutoValue_ChickenConfig>() {
    @Override
    public AutoValue_ChickenConfig createFromParcel(Parcel in) {
      return new AutoValue_ChickenConfig(
          in.readString(),
          (StringLocale) in.readParcelable(StringLocale.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ChickenConfig[] newArray(int size) {
      return new AutoValue_ChickenConfig[size];
    }
  };

  AutoValue_ChickenConfig(String id, StringLocale name, String animation_url, String icon_url) {
    super(id, name, animation_url, icon_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeParcelable(name(), flags);
    dest.writeString(animation_url());
    dest.writeString(icon_url());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

}
