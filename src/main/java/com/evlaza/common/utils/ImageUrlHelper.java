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

    /**
     * The image at a smaller size: the image server scales it to the w and h it is asked for.
     */
    public static Uri resizedUrl(String url, int width, int height) {
        return Uri.parse(url).buildUpon().appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height)).build();
    }
}
