/*
 * Summarizes a tournament: the game id, name and player count from the server, plus a Game object
 * attached afterwards through patchGame.
 */
package com.evlaza.model.tournament.types;

import com.evlaza.model.db.game.Game;

public class TournamentDetail {
    private String game_id;
    private Game game;
    private String name;
    private int players;

    public String game_id() {
        return game_id;
    }

    public String name() {
        return name;
    }

    public int players() {
        return players;
    }

    /**
     * Sets the game and returns this same instance, so it fits inside a map step over a list. A
     * second call replaces the game set earlier.
     */
    public TournamentDetail patchGame(Game game) {
        this.game = game;
        return this;
    }
}
