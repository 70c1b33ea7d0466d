/*
 * Stores values in one concurrent map behind a single eager instance. ConcurrentHashMap rejects
 * null values, so put turns a null into a removal, and get returns null for an absent key.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide in-memory cache; a null value removes the key.
 */
class DataCache private constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    companion object {
        private val INSTANCE = DataCache()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
