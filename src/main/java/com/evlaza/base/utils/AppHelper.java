package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

public class AppHelper {

    public static void recordGamePlayed(String gameId) {
        PrefUtils.putBoolean(GameHistory.KEY_PREFIX + gameId, true);
    }

    public static void onBasicCashFight() {
        PrefUtils.putInt("basic_cash_fights", PrefUtils.getInt("basic_cash_fights", 0) + 1);
    }

    /**
     * True once, for the first higher-fee cash fight after a basic one; the unlock is then stored.
     */
    public static boolean canUnlockAdvancedField() {
        if (PrefUtils.getInt("basic_cash_fights", 0) == 0 || PrefUtils.getBoolean("advanced_field_unlocked", false)) {
            return false;
        }
        PrefUtils.putBoolean("advanced_field_unlocked", true);
        return true;
    }
}
