/*
 * Gson TypeAdapter for ChickenEgg that writes and reads a JSON object whose keys match the field
 * names, from id through new_user_period. The adapter asks Gson once, in its constructor, for the
 * Integer, Long, ZonedDateTime and String adapters and reuses them for every egg. read fills
 * locals with defaults, overwrites them from the keys it finds and builds the egg through the
 * constructor, which enforces the two required dates.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"ConstantConditions", "deprecation"})
final class AutoValue_ChickenEgg extends $AutoValue_ChickenEgg {

  AutoValue_ChickenEgg(int id, long uid, int number, ZonedDateTime mature_at, ZonedDateTime expire_at, int status, int left_mature_time, @Nullable String source, int new_user_period) {
    super(id, uid, number, mature_at, expire_at, status, left_mature_time, source, new_user_period);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChickenEgg> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<ZonedDateTime> zonedDateTime_adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.long__adapter = gson.getAdapter(Long.class);
      this.zonedDateTime_adapter = gson.getAdapter(ZonedDateTime.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ChickenEgg object) throws IOException {
      // A null egg is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Primitive values are boxed to match the Integer and Long adapters.
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("number");
      int__adapter.write(jsonWriter, object.number());
      jsonWriter.name("mature_at");
      zonedDateTime_adapter.write(jsonWriter, object.mature_at());
      jsonWriter.name("expire_at");
      zonedDateTime_adapter.write(jsonWriter, object.expire_at());
      jsonWriter.name("status");
      int__adapter.write(jsonWriter, object.status());
      jsonWriter.name("left_mature_time");
      int__adapter.write(jsonWriter, object.left_mature_time());
      jsonWriter.name("source");
      // source may be null and is handed to the String adapter as is.
      string_adapter.write(jsonWriter, object.source());
      jsonWriter.name("new_user_period");
      int__adapter.write(jsonWriter, object.new_user_period());
      jsonWriter.endObject();
    }

    @Override
    public ChickenEgg read(JsonReader jsonReader) throws IOException {
      // A JSON null where an egg is expected reads back as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing numeric keys keep these defaults, so an absent id, uid or status reads as 0, and
      // an absent source stays null.
      int id = 0;
      long uid = 0L;
      int number = 0;
      ZonedDateTime mature_at = null;
      ZonedDateTime expire_at = null;
      int status = 0;
      int left_mature_time = 0;
      String source = null;
      int new_user_period = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values are skipped, so a null number keeps its 0 default instead of failing to
        // unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // Unboxing the Integer cannot meet null here, because null tokens were consumed above.
            id = int__adapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = long__adapter.read(jsonReader);
            break;
          }
          case "number": {
            number = int__adapter.read(jsonReader);
            break;
          }
          case "mature_at": {
            mature_at = zonedDateTime_adapter.read(jsonReader);
            break;
          }
          case "expire_at": {
            expire_at = zonedDateTime_adapter.read(jsonReader);
            break;
          }
          case "status": {
            status = int__adapter.read(jsonReader);
            break;
          }
          case "left_mature_time": {
            left_mature_time = int__adapter.read(jsonReader);
            break;
          }
          case "source": {
            source = string_adapter.read(jsonReader);
            break;
          }
          case "new_user_period": {
            new_user_period = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Keys not listed are skipped with their whole value, objects and arrays included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when mature_at or expire_at was missing or null, e.g.
      // {"id":5,"expire_at":null} fails with "Null mature_at" first.
      return new AutoValue_ChickenEgg(id, uid, number, mature_at, expire_at, status, left_mature_time, source, new_user_period);
    }
  }

}
