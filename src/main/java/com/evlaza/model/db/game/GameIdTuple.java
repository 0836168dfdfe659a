/*
 * Pairs a game id with its game type, and both are fixed at construction. queryLatestGame builds
 * these from play records.
 */
package com.evlaza.model.db.game;

public class GameIdTuple {
    private final String gameId;
    private final String gameType;

    public GameIdTuple(String gameId, String gameType) {
        this.gameId = gameId;
        this.gameType = gameType;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameType() {
        return gameType;
    }
}
