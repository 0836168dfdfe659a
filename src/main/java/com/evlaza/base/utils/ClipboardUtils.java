/*
 * Puts plain text on the system clipboard as its primary clip, replacing whatever clip was there.
 */
package com.evlaza.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The null label gives the clip no description.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
