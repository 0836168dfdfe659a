/*
 * Carries a nullable phone and message pair as an immutable value and converts it to and from a
 * JSON object with the keys phone and message. equals matches any SmsMessageInfo whose two strings
 * are equal or both null. hashCode combines phone then message, so equal values hash alike. The
 * nested adapter reads tolerantly, accepting missing, null and unknown keys, and writes both keys
 * in a fixed order.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SmsMessageInfo extends SmsMessageInfo {

  private final String phone;
  private final String message;

  AutoValue_SmsMessageInfo(@Nullable String phone, @Nullable String message) {
    this.phone = phone;
    this.message = message;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, for example SmsMessageInfo{phone=null, message=hi}.
    return "SmsMessageInfo{"
        + "phone=" + phone + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SmsMessageInfo) {
      SmsMessageInfo that = (SmsMessageInfo) o;
      return (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmsMessageInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public SmsMessageInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of an instance, so callers must null-check the
      // result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String phone = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive, so a Phone key falls to the default branch and
        // is skipped.
        switch (_name) {
          case "phone": {
            phone = stringAdapter.read(jsonReader);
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
      return new AutoValue_SmsMessageInfo(phone, message);
    }

    @Override
    public void write(JsonWriter jsonWriter, SmsMessageInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always named; a null phone or message goes to the String adapter, which
      // writes a JSON null that the writer may drop depending on its null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      stringAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("message");
      stringAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }
  }
}
