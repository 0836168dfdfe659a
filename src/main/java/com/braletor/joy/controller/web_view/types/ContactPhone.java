/*
 * Immutable record of a name, a phone string and a numeric uid, built by AutoValue with a
 * generated Gson adapter for JSON conversion.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactPhone {

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String phone();

  /**
   * A primitive long, so unlike name and phone it can never be null.
   */
  public abstract long uid();

  public static ContactPhone create(String name, String phone, long uid) {
    return new AutoValue_ContactPhone(name, phone, uid);
  }

  public static TypeAdapter<ContactPhone> typeAdapter(Gson gson) {
    return new AutoValue_ContactPhone.GsonTypeAdapter(gson);
  }
}
