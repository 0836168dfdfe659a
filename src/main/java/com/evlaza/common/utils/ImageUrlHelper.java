package com.evlaza.common.utils;

import android.net.Uri;
import android.text.TextUtils;

public class ImageUrlHelper {

    /**
     * The image's Uri, or null when there is no url.
     */
    public static Uri toUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
