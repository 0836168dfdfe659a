package com.evlaza.common.utils.download;

import android.content.Context;

public class ApkUtils {

    /**
     * An APK is valid when the package manager can read its package from it; a truncated or
     * foreign file is not.
     */
    public static boolean isApkValid(Context context, String path) {
        return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}
