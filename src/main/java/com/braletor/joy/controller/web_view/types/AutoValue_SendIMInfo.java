/*
 * Holds a nullable uid string and message string as an immutable value, serialized as a JSON
 * object with the keys uid and message. Equality compares both fields null-safely against any
 * SendIMInfo, and hashing mixes uid before message. The nested adapter parses keys in any order
 * and keeps the last non-null value when a key repeats. It always writes both keys.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SendIMInfo extends SendIMInfo {

  /**
   * uid here is a string, unlike the numeric uid of ContactPhone, so a JSON number for uid is read
   * through the String adapter.
   */
  private final String uid;
  private final String message;

  AutoValue_SendIMInfo(@Nullable String uid, @Nullable String message) {
    this.uid = uid;
    this.message = message;
  }

  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "SendIMInfo{"
        + "uid=" + uid + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendIMInfo) {
      SendIMInfo that = (SendIMInfo) o;
      return (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With both fields null the value is 1000003 squared, truncated to int.
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SendIMInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public SendIMInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String uid = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so a later null for a key does not overwrite an
        // earlier non-null value for the same key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uid": {
            uid = stringAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields that never appeared remain null; the constructor accepts nulls, so an empty {}
      // object yields an instance with both fields null.
      return new AutoValue_SendIMInfo(uid, message);
    }

    @Override
    public void write(JsonWriter jsonWriter, SendIMInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      stringAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("message");
      stringAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }
  }
}
