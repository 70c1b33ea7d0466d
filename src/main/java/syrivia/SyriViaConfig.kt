/*
 * Reads speech resource download settings from one ParamStore namespace. loadResList fetches the
 * JSON string stored under the resList key, falling back to a built-in default. It then turns that
 * string into DownloadModel objects through parseList, using a Gson TypeToken, and logs the
 * result. isTrackEnabled reads a numeric flag from the same namespace.
 */
package syrivia

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import support.DetectLogger
import support.JsonParser
import support.ParamStore
import java.lang.reflect.Type

object SyriViaConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    fun hasResConfig() : Boolean {
        return ParamStore.hasParam(SPEECH_RES_CONFIG)
    }

    fun loadResList(): List<DownloadModel> {
        val resList = ParamStore.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, DefaultValues.resList())
        // The anonymous TypeToken subclass keeps the full List<DownloadModel> type, which a plain
        // class literal would lose to erasure.
        val type = object : TypeToken<List<DownloadModel>>() {

        }.type
        val models = parseList<DownloadModel>(resList, type)
        DetectLogger.info("download res list:$models")
        return models
    }

    fun isTrackEnabled() : Boolean {
        // Any numeric type is accepted through Number, and the default is 1. Only the value 1
        // enables tracking, so 0 or 2 both disable it.
        return (ParamStore.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) as Number).toInt() == 1
    }

    private const val KEY_RES_LIST = "resList"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    // Unparseable or empty JSON yields an empty list
    private fun <T> parseList(json: String?, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        val list: List<T>?
        try {
            // The cast is unchecked. A null parse result falls back to an empty list on the return
            // line.
            list = JsonParser.fromJson<Any>(json, type) as List<T>?
        } catch (t: Throwable) {
            DetectLogger.error("config json error:" + Log.getStackTraceString(t))
            return ArrayList()
        }
        return list ?: ArrayList()
    }
}
