/*
 * Gson bridge for the locale string holder. It writes and reads a flat JSON object whose keys
 * match the field names, en through pt. Every value goes through one shared String adapter
 * obtained from the Gson instance. Reading collects values into locals, then builds the concrete
 * Parcelable subclass. That subclass's constructor is where a missing en or hi is rejected.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"ConstantConditions", "deprecation"})
abstract class $AutoValue_StringLocale extends $$AutoValue_StringLocale {

  // Passes all eleven values straight up without checks of its own.
  $AutoValue_StringLocale(
      String en,
      String hi,
      @Nullable String bn,
      @Nullable String kn,
      @Nullable String mr,
      @Nullable String ta,
      @Nullable String te,
      @Nullable String gu,
      @Nullable String ml,
      @Nullable String in,
      @Nullable String pt) {
    super(en, hi, bn, kn, mr, ta, te, gu, ml, in, pt);
  }

  // Static nested class, so it can be created with only a Gson and no StringLocale instance. The
  // outer class's typeAdapter factory returns it.
  public static final class GsonTypeAdapter extends TypeAdapter<StringLocale> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      // Looked up once per adapter rather than once per field, so a custom String adapter
      // registered on this Gson applies to every locale value.
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, StringLocale object) throws IOException {
      // A null StringLocale becomes JSON null instead of an empty object, and read turns it back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("en");
      string_adapter.write(jsonWriter, object.en());
      jsonWriter.name("hi");
      string_adapter.write(jsonWriter, object.hi());
      jsonWriter.name("bn");
      // Optional fields are handed to the string adapter even when null, so this method has no
      // per-field null branches. What appears in the output for them is decided by the writer and
      // the adapter.
      string_adapter.write(jsonWriter, object.bn());
      jsonWriter.name("kn");
      string_adapter.write(jsonWriter, object.kn());
      jsonWriter.name("mr");
      string_adapter.write(jsonWriter, object.mr());
      jsonWriter.name("ta");
      string_adapter.write(jsonWriter, object.ta());
      jsonWriter.name("te");
      string_adapter.write(jsonWriter, object.te());
      jsonWriter.name("gu");
      string_adapter.write(jsonWriter, object.gu());
      jsonWriter.name("ml");
      string_adapter.write(jsonWriter, object.ml());
      jsonWriter.name("in");
      string_adapter.write(jsonWriter, object.in());
      jsonWriter.name("pt");
      string_adapter.write(jsonWriter, object.pt());
      jsonWriter.endObject();
    }

    @Override
    public StringLocale read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null StringLocale rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String en = null;
      String hi = null;
      String bn = null;
      String kn = null;
      String mr = null;
      String ta = null;
      String te = null;
      String gu = null;
      String ml = null;
      String in = null;
      String pt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its local stays null. For en
        // or hi, that then fails at construction.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If the same key appears twice, each read overwrites the local, so the last value wins.
        switch (_name) {
          case "en": {
            en = string_adapter.read(jsonReader);
            break;
          }
          case "hi": {
            hi = string_adapter.read(jsonReader);
            break;
          }
          case "bn": {
            bn = string_adapter.read(jsonReader);
            break;
          }
          case "kn": {
            kn = string_adapter.read(jsonReader);
            break;
          }
          case "mr": {
            mr = string_adapter.read(jsonReader);
            break;
          }
          case "ta": {
            ta = string_adapter.read(jsonReader);
            break;
          }
          case "te": {
            te = string_adapter.read(jsonReader);
            break;
          }
          case "gu": {
            gu = string_adapter.read(jsonReader);
            break;
          }
          case "ml": {
            ml = string_adapter.read(jsonReader);
            break;
          }
          case "in": {
            in = string_adapter.read(jsonReader);
            break;
          }
          case "pt": {
            pt = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped, so extra fields in the JSON do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing or null en or hi reach the constructor as null and raise NullPointerException with
      // a message such as Null en.
      return new AutoValue_StringLocale(en, hi, bn, kn, mr, ta, te, gu, ml, in, pt);
    }
  }

}
