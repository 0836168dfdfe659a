/*
 * Writes analytics events to the Timber log under the tag Analytics, with an optional source.
 */
package com.evlaza.base.utils.analytics;

import timber.log.Timber;

public final class Analytics {

    public static void logEvent(String event) {
        Timber.tag("Analytics").i(event);
    }

    public static void logEvent(String event, String source) {
        Timber.tag("Analytics").i("%s source=%s", event, source);
    }
}
