/*
 * Wraps one nullable imei string as an immutable value and maps it to and from a JSON object with
 * a single imei key. Equality and hashing use only that string, so null matches null. The nested
 * adapter builds an instance from an object, returns null for a JSON null, and writes back the one
 * key.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImeiInfo extends ImeiInfo {

  private final String imei;

  AutoValue_ImeiInfo(@Nullable String imei) {
    this.imei = imei;
  }

  @Nullable
  @Override
  public String imei() {
    return imei;
  }

  @Override
  public String toString() {
    return "ImeiInfo{"
        + "imei=" + imei
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImeiInfo) {
      ImeiInfo that = (ImeiInfo) o;
      return (this.imei == null ? that.imei() == null : this.imei.equals(that.imei()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null imei contributes 0, so its hash is 1000003.
    h$ ^= (imei == null) ? 0 : imei.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ImeiInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public ImeiInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String imei = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null imei value is consumed and skipped, leaving imei null, just as when the key is
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "imei": {
            imei = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than imei is read past with skipValue, so the reader ends at the
            // closing brace that endObject expects.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ImeiInfo(imei);
    }

    @Override
    public void write(JsonWriter jsonWriter, ImeiInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("imei");
      stringAdapter.write(jsonWriter, object.imei());
      jsonWriter.endObject();
    }
  }
}
