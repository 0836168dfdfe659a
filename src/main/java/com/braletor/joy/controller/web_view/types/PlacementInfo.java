/*
 * Immutable holder of one nullable placement string; create builds the generated AutoValue
 * instance and typeAdapter returns the matching generated Gson adapter for reading and writing it
 * as JSON.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PlacementInfo {

  @Nullable
  public abstract String placement();

  public static PlacementInfo create(String placement) {
    return new AutoValue_PlacementInfo(placement);
  }

  public static TypeAdapter<PlacementInfo> typeAdapter(Gson gson) {
    return new AutoValue_PlacementInfo.GsonTypeAdapter(gson);
  }
}
