/*
 * Immutable pairing of a uid and a message, both nullable strings, with an AutoValue-generated
 * Gson adapter for JSON conversion; here the uid is text, unlike the long uid in ContactPhone.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SendIMInfo {

  @Nullable
  public abstract String uid();

  @Nullable
  public abstract String message();

  public static SendIMInfo create(String uid, String message) {
    return new AutoValue_SendIMInfo(uid, message);
  }

  public static TypeAdapter<SendIMInfo> typeAdapter(Gson gson) {
    return new AutoValue_SendIMInfo.GsonTypeAdapter(gson);
  }
}
