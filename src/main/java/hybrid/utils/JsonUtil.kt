/*
 * Null-tolerant JSON helpers that either stringify an object or copy it into a new object with one
 * extra entry added.
 */
package hybrid.utils

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonUtil {
    companion object {
        @JvmStatic
        fun toJsonString(json: JSONObject?) = json?.toString()

        @JvmStatic
        fun addExtra(src: JSONObject?, extras: Pair<String, Any?>) = runCatching {
            JSONObject().apply {
                // The copy is shallow, and a matching key is replaced by the extra; a null extra
                // value removes that key, so ("k" to null) drops "k".
                src?.keys()?.forEach { put(it, src.opt(it)) }
                put(extras.first, extras.second)
            }
        }.getOrNull()
    }
}
