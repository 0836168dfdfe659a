/*
 * Immutable wrapper around a single nullable imei string, with a Gson type adapter generated
 * alongside the AutoValue implementation so it can be read and written as a JSON object.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ImeiInfo {

  @Nullable
  public abstract String imei();

  public static ImeiInfo create(String imei) {
    return new AutoValue_ImeiInfo(imei);
  }

  public static TypeAdapter<ImeiInfo> typeAdapter(Gson gson) {
    return new AutoValue_ImeiInfo.GsonTypeAdapter(gson);
  }
}
