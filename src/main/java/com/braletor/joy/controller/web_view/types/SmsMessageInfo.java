/*
 * Immutable pairing of a phone string and a message string, both allowed to be null, created
 * through the generated AutoValue subclass and serialized by the Gson adapter that typeAdapter
 * returns.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SmsMessageInfo {

  @Nullable
  public abstract String phone();

  @Nullable
  public abstract String message();

  public static SmsMessageInfo create(String phone, String message) {
    return new AutoValue_SmsMessageInfo(phone, message);
  }

  public static TypeAdapter<SmsMessageInfo> typeAdapter(Gson gson) {
    return new AutoValue_SmsMessageInfo.GsonTypeAdapter(gson);
  }
}
