/*
 * Thin wrapper over one private SharedPreferences file, reading and writing booleans by key.
 */
package com.ixranix.lan.fcve.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
