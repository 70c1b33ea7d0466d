/*
 * Hands out Storage objects by name. Each one reads and writes the private SharedPreferences file
 * of that name under the application context from AppHolder. getStorage builds a new Storage on
 * every call, but objects with the same name reach the same file.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key-value stores kept in the app's SharedPreferences.
 */
public final class KvStorage {

    private static final KvStorage INSTANCE = new KvStorage();

    public static KvStorage getInstance() {
        return INSTANCE;
    }

    public Storage getStorage(String name) {
        return new Storage(name);
    }

    /** One named store; it opens its preferences file on each use, so it may be made early. */
    public static final class Storage {
        private final String name;

        Storage(String name) {
            this.name = name;
        }

        /**
         * Looked up on every call, so AppHolder must hold the application context before any read
         * or write.
         */
        private SharedPreferences prefs() {
            return AppHolder.getInstance().getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public String getString(String key, String defValue) {
            return prefs().getString(key, defValue);
        }

        public void putString(String key, String value) {
            // apply updates the in-memory values at once and writes them to disk in the
            // background.
            prefs().edit().putString(key, value).apply();
        }

        public long getLong(String key, long defValue) {
            return prefs().getLong(key, defValue);
        }

        public void putLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }
    }
}
