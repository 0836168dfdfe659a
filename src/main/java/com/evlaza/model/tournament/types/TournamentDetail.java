package com.evlaza.model.tournament.types;

import com.evlaza.model.db.game.Game;

public class TournamentDetail {
    private String game_id;
    private Game game;

    public String game_id() {
        return game_id;
    }

    public TournamentDetail patchGame(Game game) {
        this.game = game;
        return this;
    }
}
