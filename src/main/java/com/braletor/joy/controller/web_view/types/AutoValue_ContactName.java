/*
 * Holds a nullable phone and name pair as an immutable value and converts it to and from JSON
 * objects with the keys phone and name. Equality compares both strings null-safely against any
 * ContactName, and hashing folds both in a fixed order. The nested adapter reads keys in any order
 * and ignores unknown or null-valued ones. It writes both keys every time and leaves null handling
 * to the writer's settings.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContactName extends ContactName {

  private final String phone;
  private final String name;

  AutoValue_ContactName(@Nullable String phone, @Nullable String name) {
    this.phone = phone;
    this.name = name;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ContactName{"
        + "phone=" + phone + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactName) {
      ContactName that = (ContactName) o;
      return (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The phone hash is mixed in before the name, so swapping the two values usually changes the
    // hash; with both null the result is 1000003 * 1000003 in int arithmetic, wrapping on
    // overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContactName> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public ContactName read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String phone = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key keeps that field's default null and moves on to the next key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "phone": {
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ContactName(phone, name);
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactName object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      stringAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("name");
      stringAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }
  }
}
