package com.evlaza.base.utils;

import com.braletor.joy.app.App;
import com.evlaza.common.utils.model.PrefUtils;

/**
 * Counts the finished mini games: every third one earns a video ad, when ads are on.
 */
public class AdGate {

    public static boolean shouldShowAd() {
        int played = PrefUtils.getInt("mini_game_played_times", 0) + 1;
        PrefUtils.putInt("mini_game_played_times", played);
        return App.getInstance().isAdEnabled() && played % 3 == 0;
    }
}
