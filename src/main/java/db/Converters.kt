/*
 * Converts list and map columns to JSON text for Room and back, writing with Gson and reading
 * through JsonUtil. Null handling differs by direction: a null value is stored as an empty string,
 * while a null column reads back as an empty collection, never null.
 */
package db

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import h50.JsonUtil
import java.lang.reflect.Type

// Room type converters that store lists and maps as JSON strings
class Converters {

    companion object Converter {

        @JvmStatic
        @TypeConverter
        fun listToJson(list: List<String>?): String {
            return list?.run { Gson().toJson(this) } ?: ""
        }

        @JvmStatic
        @TypeConverter
        fun jsonToStringList(jsonStr: String?): List<String> {
            // The anonymous TypeToken subclass keeps the List<String> element type that erasure
            // would otherwise drop, so parsing can build typed elements.
            val typeToken: Type = object : TypeToken<List<String>>() {}.type
            return jsonStr?.run { JsonUtil.parseList<String>(this, typeToken) } ?: ArrayList<String>()
        }

        @JvmStatic
        @TypeConverter
        fun mapToJson(map: Map<String, Any?>?): String {
            return map?.run { Gson().toJson(this) } ?: ""
        }

        @JvmStatic
        @TypeConverter
        fun jsonToIpRecords(jsonStr: String?): List<IpRecord> {
            val typeToken: Type = object : TypeToken<List<IpRecord>>() {}.type
            return jsonStr?.run { JsonUtil.parseList<IpRecord>(this, typeToken) } ?: ArrayList<IpRecord>()

        }

        @JvmStatic
        @TypeConverter
        fun jsonToMap(jsonStr: String?): HashMap<String, Any> {
            return jsonStr?.run { JsonUtil.parseMap<Any>(this) } ?: HashMap<String, Any>()
        }

        @JvmStatic
        @TypeConverter
        fun ipRecordsToJson(list: List<IpRecord>?): String {
            return list?.run { Gson().toJson(this) } ?: ""
        }
    }
}
