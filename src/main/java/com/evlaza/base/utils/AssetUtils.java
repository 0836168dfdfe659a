/*
 * Builds a region's locations JSON file name, e.g. "US" gives locations_us.json.
 */
package com.evlaza.base.utils;

import java.util.Locale;

public class AssetUtils {

    public static String locationFileName(String region) {
        return "locations_" + region.toLowerCase(Locale.US) + ".json";
    }
}
