/*
 * Declares an immutable value type holding one nullable channel string, with factories for new
 * instances and for the Gson adapter that reads and writes it as a JSON object.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AdChannelInfo {

  @Nullable
  public abstract String channel();

  public static AdChannelInfo create(String channel) {
    return new AutoValue_AdChannelInfo(channel);
  }

  public static TypeAdapter<AdChannelInfo> typeAdapter(Gson gson) {
    return new AutoValue_AdChannelInfo.GsonTypeAdapter(gson);
  }
}
