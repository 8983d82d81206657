/*
 * Wraps one private preferences file in a lazily created singleton; put picks the editor method
 * from the value's runtime type and get picks the reader from the default's type, so a key must be
 * read with a default of the type it was stored as.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.application.CommonModule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed preferences: String, Integer, Boolean, Long and Float, picked by the type of the value
 * or of the default.
 */
public class SpUtils {
    private static final String PREFERENCES_NAME = "common_preferences";
    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils() {
        preferences = CommonModule.getApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls can't build two instances.
     */
    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type goes through toString: a Double 1.5 is saved as the string "1.5"
            // and reads back as a String.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object value;
        if (defValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defValue);
        } else {
            // A null or String default reads a string; a default of any other type fails this cast
            // with ClassCastException.
            value = preferences.getString(key, (String) defValue);
        }
        return (T) value;
    }
}
