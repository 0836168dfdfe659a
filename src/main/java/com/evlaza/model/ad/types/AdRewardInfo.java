/*
 * Describes an ad's reward as three nullable counts and gives fixed meanings to some combinations
 * of them. Any positive joy_amount counts as a joy reward, all three equal to -1 marks an error,
 * and all three equal to 0 marks a fake result. The factories build these combinations, and
 * typeAdapter connects Gson to the generated JSON adapter.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AdRewardInfo implements Parcelable {

  @Nullable
  public abstract Long joy_amount();

  @Nullable
  public abstract Long joy_balance();

  @Nullable
  public abstract Long points_amount();

  public boolean joyReward() {
    return joy_amount() != null && joy_amount() > 0;
  }

  public boolean isError() {
    return joy_amount() != null && joy_amount() == -1
        && joy_balance() != null && joy_balance() == -1
        && points_amount() != null && points_amount() == -1;
  }

  public boolean isFake() {
    return joy_amount() != null && joy_amount() == 0
        && joy_balance() != null && joy_balance() == 0
        && points_amount() != null && points_amount() == 0;
  }

  public static AdRewardInfo create(Long joy_amount,
      Long joy_balance,
      Long points_amount) {
    return new AutoValue_AdRewardInfo(joy_amount,
        joy_balance,
        points_amount);
  }

  /**
   * The joy fields stay null, so joyReward, isError and isFake all return false for this result.
   */
  public static AdRewardInfo createPointsReward(long points_amount) {
    return create(null, null, points_amount);
  }

  public static AdRewardInfo error() {
    return create(-1L, -1L, -1L);
  }

  public static AdRewardInfo fake() {
    return create(0L, 0L, 0L);
  }

  public static TypeAdapter<AdRewardInfo> typeAdapter(Gson gson) {
    return new $AutoValue_AdRewardInfo.GsonTypeAdapter(gson);
  }
}
