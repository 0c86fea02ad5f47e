/*
 * Gives typed reads and writes over one private preferences file. Every instance opens the same
 * file, so values written through one are seen by all. Reads fall back to the given default, or to
 * "" and false. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package me.drakeet.seashell.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The one preferences file of the app ("userinfo", the file the restore check copies back).
 */
public class MySharedPreferences {

    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Booleans and Integers keep their types. Anything else is stored as its String.valueOf text,
     * so a Long 5 becomes "5" and null becomes "null".
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
