/*
 * getValue returns a manifest meta-data value as a String.
 */
package com.evlaza.minijoyad.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Ad network ids, read from the manifest's meta-data.
 */
public class AdConfig {

    public static String getValue(Context context, String key) {
        try {
            // The GET_META_DATA flag is needed, or metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when there is no bundle, no such key or no such package. Any other
            // value goes through String.valueOf, so an integer 42 becomes "42".
            return info.metaData == null || info.metaData.get(key) == null ? null : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
