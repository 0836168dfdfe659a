package com.evlaza.common.support.time;

import org.threeten.bp.ZonedDateTime;

public final class DateUtils {

    public static boolean isSameDay(ZonedDateTime first, ZonedDateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }
}
