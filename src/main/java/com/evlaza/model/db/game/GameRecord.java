/*
 * Records a played game by id and type; GameRepository keeps the records in preferences as Gson
 * JSON. The two factories fill only the fields their kind of record uses. No getters expose the
 * opponent, match type or result.
 */
package com.evlaza.model.db.game;

public class GameRecord {
    private String game_id;
    private String game_type;
    private long opponent_uid;
    private String match_type;
    private int result;

    public static GameRecord contest(String gameId, long opponentUid, String matchType, int result) {
        // The game type is always set to "double" here, whatever the game id is.
        GameRecord record = new GameRecord();
        record.game_id = gameId;
        record.game_type = "double";
        record.opponent_uid = opponentUid;
        record.match_type = matchType;
        record.result = result;
        return record;
    }

    /**
     * A record of a game played in a web page, known by its id alone.
     */
    public static GameRecord custom(String gameId) {
        // The opponent uid and result stay 0 and match_type stays null, since only the id and type
        // are set.
        GameRecord record = new GameRecord();
        record.game_id = gameId;
        record.game_type = "custom";
        return record;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_type() {
        return game_type;
    }
}
