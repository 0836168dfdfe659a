package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

import org.threeten.bp.LocalDate;

/**
 * Flags that hold for the day they are marked on, kept in the preferences under their keys.
 */
public final class DailyFlags {

    public static boolean isMarkedToday(String key) {
        return LocalDate.now().toString().equals(PrefUtils.getString(key, null));
    }

    public static void markToday(String key) {
        PrefUtils.putString(key, LocalDate.now().toString());
    }
}
