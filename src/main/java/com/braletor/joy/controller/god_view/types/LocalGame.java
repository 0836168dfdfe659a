/*
 * Empty value type whose static factory gives Gson the nested adapter that reads and writes it.
 */
package com.braletor.joy.controller.god_view.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LocalGame {

  public static TypeAdapter<LocalGame> typeAdapter(Gson gson) {
    return new AutoValue_LocalGame.GsonTypeAdapter(gson);
  }
}
