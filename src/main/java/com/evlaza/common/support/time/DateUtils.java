/*
 * Date and time helpers on threeten ZonedDateTime values: same calendar day, elapsed-time checks,
 * countdown text and differences in a chosen unit.
 */
package com.evlaza.common.support.time;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateUtils {

    public static boolean isSameDay(ZonedDateTime first, ZonedDateTime second) {
        // Compares each value's local date in its own zone, so two values in different zones are
        // judged by their own calendar days.
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /**
     * Whether at least amount units have passed from since to now.
     */
    public static boolean isOver(ZonedDateTime now, ZonedDateTime since, TimeUnit unit, int amount) {
        // Exactly amount units after since already counts as over, because isAfter is false when
        // the two are equal.
        return !since.plusSeconds(unit.toSeconds(amount)).isAfter(now);
    }

    public static String formatCountdown(long seconds) {
        // e.g. 3725 seconds gives 01:02:05; hours do not wrap, so 100 hours prints as 100:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static long between(ZonedDateTime from, ZonedDateTime to, ChronoUnit unit) {
        return unit.between(from, to);
    }
}
