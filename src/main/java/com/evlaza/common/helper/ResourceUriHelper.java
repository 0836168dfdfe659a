/*
 * Builds an android.resource URI that names a drawable by package and numeric resource id.
 */
package com.evlaza.common.helper;

import android.content.ContentResolver;
import android.net.Uri;

public class ResourceUriHelper {

    public static Uri drawableUri(int resId, String packageName) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + resId);
    }
}
