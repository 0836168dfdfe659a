package com.braletor.joy.utils.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.plugin.Plugin;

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
      return this.gameId.equals(that.gameId())
          && this.type.equals(that.type())
          && (this.game == null ? that.game() == null : this.game.equals(that.game()))
          && (this.plugin == null ? that.plugin() == null : this.plugin.equals(that.plugin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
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

}
