package com.evlaza.base.utils.eventbus;

/**
 * Asks for a real-time reward game to be run, and says which list it was picked from.
 */
public class RTGameEvent {
    private final String gameId;
    private final String source;

    public RTGameEvent(String gameId, String source) {
        this.gameId = gameId;
        this.source = source;
    }

    public String getGameId() {
        return gameId;
    }

    public String getSource() {
        return source;
    }
}
