package com.evlaza.base.text;

import android.content.Context;

import androidx.annotation.Nullable;

import com.evlaza.base.push.types.CustomPushContent;

import java.util.List;

/**
 * Turns a push text into the app's string of its loc_key, formatted with its args; null when there
 * is no text or no such string.
 */
public class PushTextResolver {

    @Nullable
    public static String resolve(Context context, @Nullable CustomPushContent.PushText text) {
        if (text == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(text.loc_key(), "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        List<String> args = text.loc_args();
        return args == null ? context.getString(id) : context.getString(id, args.toArray());
    }
}
