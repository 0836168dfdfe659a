/*
 * Immutable pair of a phone string and a name string, either of which may be null. The generated
 * AutoValue_ContactName implements it, and the matching generated Gson adapter converts it to and
 * from JSON.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactName {

  @Nullable
  public abstract String phone();

  @Nullable
  public abstract String name();

  public static ContactName create(String phone, String name) {
    return new AutoValue_ContactName(phone, name);
  }

  public static TypeAdapter<ContactName> typeAdapter(Gson gson) {
    return new AutoValue_ContactName.GsonTypeAdapter(gson);
  }
}
