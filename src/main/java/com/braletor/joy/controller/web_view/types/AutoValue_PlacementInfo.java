/*
 * Keeps a single nullable placement string as an immutable value and converts it to and from JSON
 * as an object with one placement key. equals accepts any PlacementInfo, comparing through its
 * accessor, and hashCode depends on the string alone. Reading returns null for a JSON null, and
 * writing a null object emits a JSON null, so the two directions round-trip.
 */
package com.braletor.joy.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PlacementInfo extends PlacementInfo {

  private final String placement;

  AutoValue_PlacementInfo(@Nullable String placement) {
    this.placement = placement;
  }

  @Nullable
  @Override
  public String placement() {
    return placement;
  }

  @Override
  public String toString() {
    return "PlacementInfo{"
        + "placement=" + placement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlacementInfo) {
      PlacementInfo that = (PlacementInfo) o;
      // Compares via that.placement() rather than the field, so any PlacementInfo subtype can
      // match; null equals only null.
      return (this.placement == null ? that.placement() == null : this.placement.equals(that.placement()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (placement == null) ? 0 : placement.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlacementInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public PlacementInfo read(JsonReader jsonReader) throws IOException {
      // peek must come before beginObject, because beginObject on a null token would throw, so the
      // null case is handled first.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String placement = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "placement": {
            placement = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires the loop to have consumed every name and value; skipValue in the
      // default branch guarantees that for unknown keys.
      jsonReader.endObject();
      return new AutoValue_PlacementInfo(placement);
    }

    @Override
    public void write(JsonWriter jsonWriter, PlacementInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("placement");
      stringAdapter.write(jsonWriter, object.placement());
      jsonWriter.endObject();
    }
  }
}
