package com.evlaza.common.utils.model;

/**
 * The banners cached from the server carry texts in the language they were loaded in.
 */
public final class LocaleUtils {

    public static void onLanguageChanged() {
        PrefUtils.remove("pref_activity_banner_info");
        PrefUtils.remove("self_banner_info");
        PrefUtils.remove("task_banner_info");
    }
}
