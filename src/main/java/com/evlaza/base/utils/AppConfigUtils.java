package com.evlaza.base.utils;

import com.evlaza.common.utils.model.PrefUtils;

/**
 * The app configuration kept in the preference store.
 */
public class AppConfigUtils {

    public static int getSplashAdMode() {
        return PrefUtils.getInt("splash_ad_mode", 0);
    }
}
