package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

/**
 * Device names on which the app does not run, as a JSON array kept in the preference store.
 */
public class EnvironmentConfig {

    public static String blockedItemsJson() {
        return PrefUtils.getString("blocked_environment_items", "[]");
    }
}
