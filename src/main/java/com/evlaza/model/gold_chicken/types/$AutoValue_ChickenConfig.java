/*
 * Adds a Gson TypeAdapter that turns a ChickenConfig into a JSON object with keys id, name,
 * animation_url and icon_url, and turns such an object back into a config. The adapter gets its
 * String and StringLocale adapters from the Gson instance once. read hands the collected values to
 * AutoValue_ChickenConfig, whose constructor demands that all four are present.
 */
package com.evlaza.model.gold_chicken.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"ConstantConditions", "deprecation"})
abstract class $AutoValue_ChickenConfig extends $$AutoValue_ChickenConfig {

  $AutoValue_ChickenConfig(String id, StringLocale name, String animation_url, String icon_url) {
    super(id, name, animation_url, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChickenConfig> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<StringLocale> stringLocale_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.stringLocale_adapter = gson.getAdapter(StringLocale.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ChickenConfig object) throws IOException {
      // A null config is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      string_adapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      stringLocale_adapter.write(jsonWriter, object.name());
      jsonWriter.name("animation_url");
      string_adapter.write(jsonWriter, object.animation_url());
      jsonWriter.name("icon_url");
      string_adapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }

    @Override
    public ChickenConfig read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null ChickenConfig instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      StringLocale name = null;
      String animation_url = null;
      String icon_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving that local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = string_adapter.read(jsonReader);
            break;
          }
          case "name": {
            name = stringLocale_adapter.read(jsonReader);
            break;
          }
          case "animation_url": {
            animation_url = string_adapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra server fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when any of the four keys was missing or null, e.g. a config
      // without icon_url fails with "Null icon_url".
      return new AutoValue_ChickenConfig(id, name, animation_url, icon_url);
    }
  }

}
