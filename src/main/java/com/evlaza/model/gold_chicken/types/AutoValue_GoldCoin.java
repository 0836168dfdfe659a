/*
 * Gson TypeAdapter for GoldCoin that maps its camelCase accessors to snake_case JSON keys, such as
 * stolenAmount to stolen_amount and canSteal to can_steal, while type, status and stolen_status
 * keep their names. write and read use the same thirteen keys. Missing or null keys leave
 * primitives at 0 or false and objects at null. Only matureAt must be present, because the
 * constructor checks it alone.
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
final class AutoValue_GoldCoin extends $AutoValue_GoldCoin {

  AutoValue_GoldCoin(int amount, int stolenAmount, ZonedDateTime matureAt, long uid, int id, int leftMatureTime, @Nullable ZonedDateTime expireAt, int number, int status, boolean canSteal, int type, int stolen_status, @Nullable String source) {
    super(amount, stolenAmount, matureAt, uid, id, leftMatureTime, expireAt, number, status, canSteal, type, stolen_status, source);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GoldCoin> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<ZonedDateTime> zonedDateTime_adapter;
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<Boolean> boolean__adapter;
    private final TypeAdapter<String> string_adapter;

    /**
     * All five delegate adapters are fetched from the given Gson once here and reused for every
     * coin.
     */
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.zonedDateTime_adapter = gson.getAdapter(ZonedDateTime.class);
      this.long__adapter = gson.getAdapter(Long.class);
      this.boolean__adapter = gson.getAdapter(Boolean.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GoldCoin object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      int__adapter.write(jsonWriter, object.amount());
      // The JSON key differs from the accessor name here and for mature_at, left_mature_time,
      // expire_at and can_steal; read must use the same spellings.
      jsonWriter.name("stolen_amount");
      int__adapter.write(jsonWriter, object.stolenAmount());
      jsonWriter.name("mature_at");
      zonedDateTime_adapter.write(jsonWriter, object.matureAt());
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("id");
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("left_mature_time");
      int__adapter.write(jsonWriter, object.leftMatureTime());
      jsonWriter.name("expire_at");
      // expireAt may be null and is passed to the ZonedDateTime adapter unchanged.
      zonedDateTime_adapter.write(jsonWriter, object.expireAt());
      jsonWriter.name("number");
      int__adapter.write(jsonWriter, object.number());
      jsonWriter.name("status");
      int__adapter.write(jsonWriter, object.status());
      jsonWriter.name("can_steal");
      // The boolean is boxed for the Boolean adapter.
      boolean__adapter.write(jsonWriter, object.canSteal());
      jsonWriter.name("type");
      int__adapter.write(jsonWriter, object.type());
      jsonWriter.name("stolen_status");
      int__adapter.write(jsonWriter, object.stolen_status());
      jsonWriter.name("source");
      string_adapter.write(jsonWriter, object.source());
      jsonWriter.endObject();
    }

    @Override
    public GoldCoin read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of a coin reads as a null GoldCoin.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that never appear: 0 for numbers, false for canSteal, null for matureAt,
      // expireAt and source.
      int amount = 0;
      int stolenAmount = 0;
      ZonedDateTime matureAt = null;
      long uid = 0L;
      int id = 0;
      int leftMatureTime = 0;
      ZonedDateTime expireAt = null;
      int number = 0;
      int status = 0;
      boolean canSteal = false;
      int type = 0;
      int stolen_status = 0;
      String source = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and skipped, so the defaults above stand and unboxing
        // never meets null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = int__adapter.read(jsonReader);
            break;
          }
          case "stolen_amount": {
            stolenAmount = int__adapter.read(jsonReader);
            break;
          }
          case "mature_at": {
            matureAt = zonedDateTime_adapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = long__adapter.read(jsonReader);
            break;
          }
          case "id": {
            id = int__adapter.read(jsonReader);
            break;
          }
          case "left_mature_time": {
            leftMatureTime = int__adapter.read(jsonReader);
            break;
          }
          case "expire_at": {
            expireAt = zonedDateTime_adapter.read(jsonReader);
            break;
          }
          case "number": {
            number = int__adapter.read(jsonReader);
            break;
          }
          case "status": {
            status = int__adapter.read(jsonReader);
            break;
          }
          case "can_steal": {
            // A JSON null for can_steal was skipped above, so it reads as false, the same as an
            // absent key.
            canSteal = boolean__adapter.read(jsonReader);
            break;
          }
          case "type": {
            type = int__adapter.read(jsonReader);
            break;
          }
          case "stolen_status": {
            stolen_status = int__adapter.read(jsonReader);
            break;
          }
          case "source": {
            source = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped rather than read, and that includes camelCase
            // spellings like matureAt.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fails with NullPointerException "Null matureAt" when mature_at was absent or null; a coin
      // with no expire_at or source is still built.
      return new AutoValue_GoldCoin(amount, stolenAmount, matureAt, uid, id, leftMatureTime, expireAt, number, status, canSteal, type, stolen_status, source);
    }
  }

}
