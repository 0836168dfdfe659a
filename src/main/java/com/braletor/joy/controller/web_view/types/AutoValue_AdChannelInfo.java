/*
 * Holds one nullable channel string as an immutable value and converts it to and from JSON.
 * Equality and hashing depend only on that string, so two instances with equal channels, or both
 * null, compare equal. The nested adapter reads a JSON object into a new instance, keeping only
 * the channel key, and writes it back as an object with that single key.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AdChannelInfo extends AdChannelInfo {

  private final String channel;

  AutoValue_AdChannelInfo(@Nullable String channel) {
    this.channel = channel;
  }

  @Nullable
  @Override
  public String channel() {
    return channel;
  }

  @Override
  public String toString() {
    return "AdChannelInfo{"
        + "channel=" + channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdChannelInfo) {
      AdChannelInfo that = (AdChannelInfo) o;
      return (this.channel == null ? that.channel() == null : this.channel.equals(that.channel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing in the field hash; with a null channel
    // the result is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdChannelInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public AdChannelInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null object rather than an instance; nextNull consumes the token so
      // the reader stays aligned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channel = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and skipped, leaving channel null; unknown keys are
        // skipped by skipValue, so extra fields never fail the read.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            channel = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdChannelInfo(channel);
    }

    @Override
    public void write(JsonWriter jsonWriter, AdChannelInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channel");
      stringAdapter.write(jsonWriter, object.channel());
      jsonWriter.endObject();
    }
  }
}
