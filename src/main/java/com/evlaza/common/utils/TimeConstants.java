/*
 * Holds the device's default time zone, read once when the class loads.
 */
package com.evlaza.common.utils;

import org.threeten.bp.ZoneId;

public final class TimeConstants {

    public static final ZoneId ZONE = ZoneId.systemDefault();

    private TimeConstants() {
    }
}
