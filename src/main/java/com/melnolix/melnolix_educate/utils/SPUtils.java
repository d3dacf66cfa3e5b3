package com.melnolix.melnolix_educate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnolix.melnolix_educate.app.App;

/**
 * The app's SharedPreferences. Writes use apply(), whose in-memory copy is updated at once, so a
 * read right after a write sees the new value.
 */
public class SPUtils {

    /**
     * The preferences file name; renaming it loses everything stored.
     */
    private static final String CONFIG = "config";

    /**
     * Looked up on each call; the framework returns the same instance for one name.
     */
    private static SharedPreferences getSharedPreferences() {
        return App.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, the getters return their defValue.
     */
    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }
}
