/*
 * Empty AutoValue type. typeAdapter gives Gson an adapter that reads any JSON object as an empty
 * instance and writes {}.
 */
package com.braletor.joy.utils.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BroadcastInfo {

  public static TypeAdapter<BroadcastInfo> typeAdapter(Gson gson) {
    return new AutoValue_BroadcastInfo.GsonTypeAdapter(gson);
  }
}
