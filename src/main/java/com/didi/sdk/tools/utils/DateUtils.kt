/*
 * Formats millisecond timestamps with SimpleDateFormat patterns and reads the current time in
 * seconds or milliseconds. currentTimeSeconds and currentTimeMillis rescale the clock value around
 * one threshold, and formatNow and currentTimeText build on currentTimeMillis. No mutable state is
 * shared, and formatTime creates a new formatter on each call.
 */
package com.didi.sdk.tools.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 描述 时间相关的额外扩展工具
 */
class DateUtils {

    companion object {

        /**
         * Pattern strings meant to be passed as the format argument of formatTime or formatNow.
         */
        const val YMD = "yyyy-MM-dd"
        const val YYMD = "yyyy年MM月dd日"
        const val HM = "HH:mm"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val MDHM = "MM-dd HH:mm"
        const val MD_HM = "MM/dd HH:mm"
        const val MD_OR_HM = "MM月dd日 HH:mm"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD = "MM月dd日"
        const val MS = "mm分ss秒"

        /**
         * Clock values above this are treated as milliseconds and values below it as seconds.
         */
        private const val TIME_THRESHOLD = 1e11

        private const val MILLISECOND_SPEC = 1000

        @JvmStatic
        fun formatMinuteSecond(ms: Long): String {
            val second = ms / MILLISECOND_SPEC
            val sec = second % 60
            // Minutes wrap at 60, so any hours are dropped: 3,725,000 ms is 3725 s, which gives 62
            // % 60 = 2 minutes and 5 seconds, "02:05".
            val min = second / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        }

        /**
         * 当前时间，精确到秒
         * @return 当前时间
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            val timeStamp = System.currentTimeMillis()
            return if (timeStamp > TIME_THRESHOLD) timeStamp / MILLISECOND_SPEC else timeStamp
        }


        /* 当前时间的文本形式 */
        @JvmStatic
        fun currentTimeText(): String? {
            return "${currentTimeMillis()}"
        }


        @JvmStatic
        fun formatNow(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * 判断给定的两个时间是否在一天内
         *
         * @param millisec1 类型：毫秒数
         * @param millisec2 类型：毫秒数
         * @return 是否在一天内
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val c1 = Calendar.getInstance()
            // Both calendars use the fixed GMT+08:00 zone, so the day boundary ignores the device
            // zone; 23:30 and 00:30 the next day in that zone compare as different days.
            c1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            c1.timeInMillis = millisec1
            val c2 = Calendar.getInstance()
            c2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            c2.timeInMillis = millisec2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR] && c1[Calendar.DAY_OF_YEAR] == c2[Calendar.DAY_OF_YEAR]
        }

        /**
         * @param ms 类型：毫秒数
         * @return 格式化后的时间
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // When TextUtil.isEmpty reports the format empty, the result is an empty string;
            // otherwise the formatter uses the default locale and time zone.
            return if (TextUtil.isEmpty(format)) {
                ""
            } else SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun toDayHourMinute(time: Long): IntArray? {
            val ints = IntArray(3)
            val c = Calendar.getInstance()
            c.timeInMillis = time
            // Holds the day of month, the hour from 0 to 23 and the minute, all read in the
            // device's default time zone.
            ints[0] = c[Calendar.DATE]
            ints[1] = c[Calendar.HOUR_OF_DAY]
            ints[2] = c[Calendar.MINUTE]
            return ints
        }

        /**
         * 当前时间，精确到毫秒
         * @return 当前时间
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            val timeStamp = System.currentTimeMillis()
            // A value below the threshold is multiplied by 1000, so a seconds-scale reading
            // becomes milliseconds.
            return if (timeStamp < TIME_THRESHOLD) timeStamp * MILLISECOND_SPEC else timeStamp
        }

    }

}
