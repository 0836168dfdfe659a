/*
 * Hands out one shared Gson instance with default settings.
 */
package com.evlaza.common.di.provider;

import com.google.gson.Gson;

public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson provideGson() {
        return GSON;
    }
}
