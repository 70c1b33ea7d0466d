/*
 * Parses both strings with Gson and compares the element trees; any parse error, even in two
 * identical malformed strings, makes the result false.
 */
package com.didi.sdk.business.core.home.util

import com.google.gson.JsonParser

/**
 * Compares two JSON texts by structure, so key order and spacing do not matter.
 */
object FastJsonComparator {
    @JvmStatic
    fun isEqualJson(first: String, second: String): Boolean {
        return runCatching { JsonParser.parseString(first) == JsonParser.parseString(second) }
            .getOrDefault(false)
    }
}
