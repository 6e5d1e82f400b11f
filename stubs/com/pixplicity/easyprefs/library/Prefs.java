/*
 * Stand-in for the EasyPrefs library, which no registry here serves: static access to the app's
 * default SharedPreferences, with only the members the app calls. The Application calls init.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
