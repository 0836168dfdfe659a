package com.braletor.joy.utils.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.plugin.Plugin;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A recently played entry. gameId is the id the play was recorded under: the game id, the
 * plugin's package id, or the id of a custom or Unity game. type is "game", "plugin",
 * "custom_game" or "type_unity".
 */
@AutoValue
public abstract class RecentGame {

    public abstract String gameId();

    public abstract String type();

    @Nullable
    public abstract Game game();

    @Nullable
    public abstract Plugin plugin();

    public static RecentGame createGame(Game game) {
        return new AutoValue_RecentGame(game.getId(), "game", game, null);
    }

    public static RecentGame createPlugin(Plugin plugin) {
        return new AutoValue_RecentGame(plugin.getPackageId(), "plugin", null, plugin);
    }

    public static RecentGame createCustom(String id) {
        return new AutoValue_RecentGame(id, "custom_game", null, null);
    }

    public static RecentGame createUnity(String id) {
        return new AutoValue_RecentGame(id, "type_unity", null, null);
    }

    public static TypeAdapter<RecentGame> typeAdapter(Gson gson) {
        return new AutoValue_RecentGame.GsonTypeAdapter(gson);
    }
}
