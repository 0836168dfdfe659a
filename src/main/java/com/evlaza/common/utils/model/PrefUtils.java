/*
 * Static wrapper around the default SharedPreferences; init must run before any other call. Every
 * write goes through apply, so it is queued and written to disk in the background.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preference store.
 */
public class PrefUtils {

    /**
     * Null until init runs, and every other method dereferences it.
     */
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }

    public static boolean contains(String key) {
        return sPreferences.contains(key);
    }

    public static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }

    /**
     * Stores by runtime type. Boolean, Integer and Long keep their type; anything else, a Float or
     * null included, is stored as a string, e.g. 1.5f becomes "1.5" and null becomes "null".
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reading a key stored under another type throws ClassCastException, e.g. getInt on a Float
     * that put saved as a string.
     */
    public static int getInt(String key, int defaultValue) {
        return sPreferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sPreferences.getBoolean(key, defaultValue);
    }
}
