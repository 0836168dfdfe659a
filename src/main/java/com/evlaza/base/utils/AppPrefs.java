package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

/**
 * The app's switches kept in preferences.
 */
public class AppPrefs {

    /**
     * 0: a random reward shows as an animation; otherwise in the reward dialog.
     */
    public static int getRewardDialogFlag() {
        return PrefUtils.getInt("reward_dialog_flag", 0);
    }
}
