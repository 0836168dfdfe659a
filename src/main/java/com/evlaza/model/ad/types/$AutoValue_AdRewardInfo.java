/*
 * Reads and writes AdRewardInfo as a JSON object with the keys joy_amount, joy_balance and
 * points_amount, handing each number to Gson's Long adapter. read builds the final
 * AutoValue_AdRewardInfo from whichever keys it finds, and write emits all three keys in a fixed
 * order.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdRewardInfo extends $$AutoValue_AdRewardInfo {

  $AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    super(joy_amount, joy_balance, points_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdRewardInfo> {
    private final TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.longAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public AdRewardInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null reward rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long joy_amount = null;
      Long joy_balance = null;
      Long points_amount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key holding an explicit null is consumed and skipped, which leaves that field null
        // just as a missing key would. For example, {"joy_amount":5,"joy_balance":null} gives (5,
        // null, null).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = longAdapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = longAdapter.read(jsonReader);
            break;
          }
          case "points_amount": {
            points_amount = longAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the input do not break parsing. A
          // repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdRewardInfo(
          joy_amount,
          joy_balance,
          points_amount);
    }

    @Override
    public void write(JsonWriter jsonWriter, AdRewardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      // Null fields are still written under their names, with null passed to the Long adapter.
      longAdapter.write(jsonWriter, object.joy_amount());
      jsonWriter.name("joy_balance");
      longAdapter.write(jsonWriter, object.joy_balance());
      jsonWriter.name("points_amount");
      longAdapter.write(jsonWriter, object.points_amount());
      jsonWriter.endObject();
    }
  }

}
