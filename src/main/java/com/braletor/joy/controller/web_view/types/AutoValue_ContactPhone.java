/*
 * Holds a nullable name and phone plus a numeric uid as an immutable value, and maps it to and
 * from a JSON object with the keys name, phone and uid. Equality checks both strings null-safely
 * and the uid by value; hashing mixes all three in declaration order. The nested adapter tolerates
 * missing, null or unknown keys while reading. It always writes all three keys, with uid as a
 * number.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContactPhone extends ContactPhone {

  private final String name;
  private final String phone;
  /**
   * uid is a primitive, so it can never be null; an absent or null JSON uid becomes 0.
   */
  private final long uid;

  AutoValue_ContactPhone(@Nullable String name, @Nullable String phone, long uid) {
    this.name = name;
    this.phone = phone;
    this.uid = uid;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String toString() {
    return "ContactPhone{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "uid=" + uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactPhone) {
      ContactPhone that = (ContactPhone) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && this.uid == that.uid();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit uid into 32 bits by XOR-ing its high half into its low half, the same fold
    // Long.hashCode uses; for uid 1L the folded value is 1.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContactPhone> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.longAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public ContactPhone read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String phone = null;
      // Starts at 0 so a payload without a uid still builds an instance.
      long uid = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            // longAdapter returns a boxed Long that is unboxed here; the null check above ensures
            // a null JSON value never reaches this unboxing.
            uid = longAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ContactPhone(name, phone, uid);
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactPhone object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      stringAdapter.write(jsonWriter, object.name());
      jsonWriter.name("phone");
      stringAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("uid");
      // object.uid() is boxed to Long for the adapter, so uid is always written as a number, 0
      // included.
      longAdapter.write(jsonWriter, object.uid());
      jsonWriter.endObject();
    }
  }
}
