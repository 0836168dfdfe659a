package com.evlaza.common.support.time;

import java.util.Locale;

import org.threeten.bp.ZonedDateTime;

public final class DateUtils {

    public static boolean isSameDay(ZonedDateTime first, ZonedDateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    public static String formatCountdown(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
