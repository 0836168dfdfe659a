/*
 * Plays a system sound effect for joy and cash rewards through one shared instance.
 */
package com.evlaza.base.utils;

import android.content.Context;
import android.media.AudioManager;

import com.braletor.joy.app.App;
import com.evlaza.common.utils.model.PrefUtils;

/**
 * The sound of a reward, unless the game sound is off ("game_voice" 0).
 */
public class RewardFeedback {

    private static final RewardFeedback sInstance = new RewardFeedback();

    public static RewardFeedback getInstance() {
        return sInstance;
    }

    public void onJoyReward() {
        // Joy and cash rewards use different built-in effects so they sound apart.
        play(AudioManager.FX_KEY_CLICK);
    }

    public void onCashReward() {
        play(AudioManager.FX_KEYPRESS_RETURN);
    }

    private void play(int effect) {
        // A missing game_voice preference counts as 1, so sound is on until it is set to 0.
        if (PrefUtils.getInt("game_voice", 1) != 0) {
            ((AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(effect);
        }
    }
}
