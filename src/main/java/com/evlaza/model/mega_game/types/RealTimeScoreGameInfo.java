/*
 * Holds a round's reward stages and the player's record. The record is replaced by building a new
 * info object, never by changing this one. Both patch methods leave their receiver unchanged.
 */
package com.evlaza.model.mega_game.types;

import java.util.List;

/**
 * A round of a real-time game: its reward stages and the player's record of the stage reached
 * (-1 before the first).
 */
public class RealTimeScoreGameInfo {
    private List<ProgressConfig> progress_config;
    private UserRecord user_record;

    public List<ProgressConfig> progressConfig() {
        return progress_config;
    }

    public UserRecord userRecord() {
        return user_record;
    }

    /**
     * The new info shares the same progress_config list instance with the receiver, so changing
     * that list affects both.
     */
    public RealTimeScoreGameInfo patchUserRecord(UserRecord userRecord) {
        RealTimeScoreGameInfo info = new RealTimeScoreGameInfo();
        info.progress_config = progress_config;
        info.user_record = userRecord;
        return info;
    }

    /**
     * id and the latest reached stage index; per the class comment, the index is -1 before the
     * first stage.
     */
    public static class UserRecord {
        private long id;
        private int latest_progress_index;

        public long id() {
            return id;
        }

        public int latestProgressIndex() {
            return latest_progress_index;
        }

        /**
         * Keeps id and changes only the index; for example, a record with id 7 at index -1,
         * patched with 0, gives id 7 at index 0.
         */
        public UserRecord patchLatestProgressIndex(int latestProgressIndex) {
            UserRecord record = new UserRecord();
            record.id = id;
            record.latest_progress_index = latestProgressIndex;
            return record;
        }
    }
}
