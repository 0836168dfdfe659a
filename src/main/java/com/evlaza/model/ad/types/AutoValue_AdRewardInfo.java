/*
 * Concrete AdRewardInfo that can travel in a Parcel. writeToParcel stores each field as a null
 * flag followed by the value, and CREATOR reads the fields back in the same order.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AdRewardInfo extends $AutoValue_AdRewardInfo {
  AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    super(joy_amount, joy_balance, points_amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 means null with no long following, and 0 means a long follows. For example, (5, null,
    // 2) writes 0, 5, 1, 0, 2.
    if (joy_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(joy_amount());
    }
    if (joy_balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(joy_balance());
    }
    if (points_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(points_amount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_AdRewardInfo> CREATOR = new Parcelable.Creator<AutoValue_AdRewardInfo>() {
    @Override
    public AutoValue_AdRewardInfo createFromParcel(Parcel in) {
      // The reads must match the write order exactly, because a missing or extra long would shift
      // every later field.
      Long joy_amountt = in.readInt() == 0 ? in.readLong() : null;
      Long joy_balancet = in.readInt() == 0 ? in.readLong() : null;
      Long points_amountt = in.readInt() == 0 ? in.readLong() : null;
      return new AutoValue_AdRewardInfo(
          joy_amountt,
          joy_balancet,
          points_amountt);
    }

    @Override
    public AutoValue_AdRewardInfo[] newArray(int size) {
      return new AutoValue_AdRewardInfo[size];
    }
  };

}
