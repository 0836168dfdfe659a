/*
 * Converts OpenEggReward values to and from JSON objects with the keys id, uid, amount, egg_id and
 * type. The nested adapter takes Gson's boxed Integer, Long and String adapters once, when it is
 * built. write emits the five keys in a fixed order. read fills local defaults of 0 or null from
 * whatever keys it finds, then builds the concrete subclass declared here.
 */
package com.evlaza.model.gold_chicken.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"ConstantConditions", "deprecation"})
final class AutoValue_OpenEggReward extends $AutoValue_OpenEggReward {

  // read below builds every decoded reward through this constructor, passing type as null whenever
  // the JSON lacks it or holds null.
  AutoValue_OpenEggReward(int id, long uid, int amount, int eggId, String type) {
    super(id, uid, amount, eggId, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OpenEggReward> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<String> string_adapter;

    /**
     * Each adapter is fetched once and reused by every write and read. The int and long fields go
     * through the boxed Integer and Long adapters.
     */
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.long__adapter = gson.getAdapter(Long.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OpenEggReward object) throws IOException {
      // A null reward is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("amount");
      int__adapter.write(jsonWriter, object.amount());
      // The key is egg_id, while the accessor is eggId; read matches the same literal, so renaming
      // it on one side alone breaks the round trip.
      jsonWriter.name("egg_id");
      int__adapter.write(jsonWriter, object.eggId());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public OpenEggReward read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null reward, not an object with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are absent keep these defaults; for example {"id":3} reads as id 3, uid 0,
      // amount 0, eggId 0 and type null.
      int id = 0;
      long uid = 0L;
      int amount = 0;
      int eggId = 0;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped so the default stays. Without this, the Integer
        // adapter would return null and unboxing it into an int would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "id": {
            id = int__adapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = long__adapter.read(jsonReader);
            break;
          }
          case "amount": {
            amount = int__adapter.read(jsonReader);
            break;
          }
          case "egg_id": {
            eggId = int__adapter.read(jsonReader);
            break;
          }
          case "type": {
            type = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OpenEggReward(id, uid, amount, eggId, type);
    }
  }

}
