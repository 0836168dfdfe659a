/*
 * Sends debug and error messages to Timber under the tag "Ad", with args filling the format.
 */
package com.evlaza.minijoyad.util;

import timber.log.Timber;

public class AdLog {

    public static void d(String format, Object... args) {
        Timber.tag("Ad").d(format, args);
    }

    public static void e(String format, Object... args) {
        Timber.tag("Ad").e(format, args);
    }
}
