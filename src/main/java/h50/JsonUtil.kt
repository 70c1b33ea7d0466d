/*
 * Shares one Gson instance and turns JSON text into lists or string-keyed maps, returning an empty
 * collection when parsing fails. It also gives a short log preview of large string sets.
 */
package h50

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonUtil {

    @JvmStatic
    val gson = Gson()

    @JvmStatic
    fun Set<String>.printMost(num: Int): String {
        return if (size <= num) {
            gson.toJson(this)
        } else {
            "top${num}=" + gson.toJson(toList().subList(0, num)) + " ... 共${size}个"
        }
    }

    @JvmStatic
    fun <T> parseList(string: String?, type: Type): List<T> {
        var json: String? = string
        // Gson returns null for empty input, so the non-null cast throws and the catch returns an
        // empty list.
        json = if (TextUtils.isEmpty(json)) null else json
        return try {
            Gson().fromJson(json, type) as List<T>
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    @JvmStatic
    fun <T> parseMap(string: String?): HashMap<String, T> {
        var json: String? = string
        json = if (TextUtils.isEmpty(json)) null else json
        return try {
            // T is erased, so the type is built from its parts and values keep Gson's default types.
            val type: Type = TypeToken.getParameterized(HashMap::class.java, String::class.java, Any::class.java).type
            Gson().fromJson(json, type) as HashMap<String, T>
        } catch (e: Exception) {
            HashMap<String, T>()
        }
    }
}
