package com.evlaza.base.utils.eventbus;

/**
 * The score a finished game reported, with the game id and how it was played ("training" for a
 * solo round).
 */
public class GameResultEvent {

    private final String mGameId;
    private final String mPlayType;
    private final String mScore;

    public GameResultEvent(String gameId, String playType, String score) {
        mGameId = gameId;
        mPlayType = playType;
        mScore = score;
    }

    public String getGameId() {
        return mGameId;
    }

    public String getPlayType() {
        return mPlayType;
    }

    public String getScore() {
        return mScore;
    }
}
