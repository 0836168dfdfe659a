/*
 * Value implementation of LocalGame with no properties, plus its Gson adapter. Every LocalGame
 * equals every other one, hashes to 1 and prints as LocalGame{}. Reading skips every key of a JSON
 * object, and writing emits an empty object.
 */
package com.braletor.joy.controller.god_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LocalGame extends LocalGame {


  AutoValue_LocalGame() {
  }

  @Override
  public String toString() {
    return "LocalGame{"
        + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalGame) {
      LocalGame that = (LocalGame) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocalGame> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public LocalGame read(JsonReader jsonReader) throws IOException {
      // JSON null reads as a null LocalGame rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Keys are consumed and their values skipped, so e.g. {"a":1} reads as the same empty
        // value as {}.
        jsonReader.nextName();
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_LocalGame();
    }

    @Override
    public void write(JsonWriter jsonWriter, LocalGame object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
  }
}
