/*
 * Immutable RecentGame holding an id, a type string and an optional Game and Plugin, with value
 * equality and a Gson adapter. The constructor rejects a null gameId or type, so every instance
 * has both, while game and plugin may be null. The adapter gets its String, Game and Plugin
 * adapters from the Gson instance once. It reads a JSON object member by member into locals and
 * then builds the instance through the same constructor. It writes all four members by name.
 */
package com.braletor.joy.utils.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.plugin.Plugin;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RecentGame extends RecentGame {

  private final String gameId;
  private final String type;
  private final Game game;
  private final Plugin plugin;

  AutoValue_RecentGame(
      String gameId,
      String type,
      @Nullable Game game,
      @Nullable Plugin plugin) {
    // The null checks run before anything is assigned, so no instance can lack an id or type. JSON
    // that omits either member, or sets it to null, fails here with NullPointerException.
    if (gameId == null) {
      throw new NullPointerException("Null gameId");
    }
    this.gameId = gameId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.game = game;
    this.plugin = plugin;
  }

  @Override
  public String gameId() {
    return gameId;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Game game() {
    return game;
  }

  @Nullable
  @Override
  public Plugin plugin() {
    return plugin;
  }

  @Override
  public String toString() {
    return "RecentGame{"
        + "gameId=" + gameId + ", "
        + "type=" + type + ", "
        + "game=" + game + ", "
        + "plugin=" + plugin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentGame) {
      RecentGame that = (RecentGame) o;
      // Compares through the other object's accessors, so any RecentGame with the same four values
      // is equal. A null game or plugin only matches a null.
      return this.gameId.equals(that.gameId())
          && this.type.equals(that.type())
          && (this.game == null ? that.game() == null : this.game.equals(that.game()))
          && (this.plugin == null ? that.plugin() == null : this.plugin.equals(that.plugin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by the prime 1000003 and then XORs in each field's hash, in the order gameId,
    // type, game, plugin. A null game or plugin adds 0, so it still shifts the result through the
    // multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gameId.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (game == null) ? 0 : game.hashCode();
    h$ *= 1000003;
    h$ ^= (plugin == null) ? 0 : plugin.hashCode();
    return h$;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecentGame> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Game> gameAdapter;
    private final TypeAdapter<Plugin> pluginAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The adapters are looked up once here and reused for every read and write. Game and Plugin
      // use whatever adapters this Gson instance resolves for them.
      this.stringAdapter = gson.getAdapter(String.class);
      this.gameAdapter = gson.getAdapter(Game.class);
      this.pluginAdapter = gson.getAdapter(Plugin.class);
    }

    @Override
    public RecentGame read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String gameId = null;
      String type = null;
      Game game = null;
      Plugin plugin = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null for any member is consumed and skipped, which leaves that local
        // null. For gameId or type, the constructor then throws.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "gameId": {
            gameId = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "game": {
            game = gameAdapter.read(jsonReader);
            break;
          }
          case "plugin": {
            plugin = pluginAdapter.read(jsonReader);
            break;
          }
          // Unknown member names are skipped, so extra members in stored JSON do not stop the
          // read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecentGame(gameId, type, game, plugin);
    }

    @Override
    public void write(JsonWriter jsonWriter, RecentGame object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The fields are always written in the order gameId, type, game, plugin. A null game or
      // plugin is passed to its adapter as is.
      jsonWriter.beginObject();
      jsonWriter.name("gameId");
      stringAdapter.write(jsonWriter, object.gameId());
      jsonWriter.name("type");
      stringAdapter.write(jsonWriter, object.type());
      jsonWriter.name("game");
      gameAdapter.write(jsonWriter, object.game());
      jsonWriter.name("plugin");
      pluginAdapter.write(jsonWriter, object.plugin());
      jsonWriter.endObject();
    }
  }
}
