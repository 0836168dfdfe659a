package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

/**
 * The games this device has played, kept in the preference store.
 */
public class GameHistory {

    static final String KEY_PREFIX = "game_played_";

    public static boolean isPlayed(String gameId) {
        return PrefUtils.getBoolean(KEY_PREFIX + gameId, false);
    }
}
