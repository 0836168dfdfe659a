package com.evlaza.base.utils.eventbus;

/**
 * Asks for a game to be run.
 */
public class RunGameEvent {
    private final String gameId;

    public RunGameEvent(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return gameId;
    }
}
