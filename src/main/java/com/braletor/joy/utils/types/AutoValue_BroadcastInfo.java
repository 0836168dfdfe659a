/*
 * Concrete value class for BroadcastInfo, which has no properties, together with its Gson adapter.
 * Every instance equals every other BroadcastInfo and hashes to 1, so all instances are
 * interchangeable. The adapter reads any JSON object by skipping each of its members and returns a
 * new empty instance, and it writes a non-null value as {}.
 */
package com.braletor.joy.utils.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BroadcastInfo extends BroadcastInfo {


  AutoValue_BroadcastInfo() {
  }

  @Override
  public String toString() {
    return "BroadcastInfo{"
        + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no properties to compare, any BroadcastInfo counts as equal, including one of another
    // subclass.
    if (o instanceof BroadcastInfo) {
      BroadcastInfo that = (BroadcastInfo) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and adds no fields, so the hash is always 1, which matches equals treating all
    // instances as equal.
    int h$ = 1;
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastInfo> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public BroadcastInfo read(JsonReader jsonReader) throws IOException {
      // JSON null maps to a null BroadcastInfo, not to an empty instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each member's name and value are read and discarded. beginObject throws if the next token
      // is not an object, for example an array.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        jsonReader.nextName();
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_BroadcastInfo();
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
  }
}
