/*
 * Supplies the texts for permission prompts (windows, dialogs and tips cards) covering
 * notifications, camera, microphone, location, Bluetooth, calendar and storage access. Every
 * accessor reads a string resource through one shared Resources object that is fetched lazily, and
 * a few content texts also insert the app name, which is fetched lazily and then kept. Nothing is
 * read until the first accessor call, so the application holder must already have its context by
 * then. Each function is marked for static access, so Java callers can reach it without going
 * through the companion.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.AppInfo

class HHPermissionConstants {
    companion object {
        /**
         * Taken from the application context rather than from an activity, so the texts can be
         * read without a screen. Kotlin's default lazy is synchronized, so concurrent first calls
         * resolve it only once.
         */
        private val res: Resources by lazy { AppHolder.getInstance().appContext.resources }

        /**
         * Read once and kept for the life of the process. Every text that embeds it gets the same
         * value, even if the source would later report a different name.
         */
        private val appName: String by lazy { AppInfo.getInstance().getAppName() }

        // 无通知栏权限提示 window
        @JvmStatic
        fun NOTIFICATION_PERMISSION_WINDOW_TITLE(): String =
                res.getString(R.string.hh_notification_permission_tips_window_title)
        /**
         * Passes the app name as the format argument, so it appears only where the resource has a
         * matching placeholder. The title above passes no arguments.
         */
        @JvmStatic
        fun NOTIFICATION_PERMISSION_WINDOW_CONTENT(): String =
                res.getString(R.string.hh_notification_permission_tips_window_content, appName)

        // 摄像头权限提示 window
        @JvmStatic
        fun CAMERA_PERMISSION_WINDOW_TITLE(): String = res.getString(R.string.hh_camera_permission_tips_window_title)
        /**
         * Uses the single-argument getString, which returns the resource as stored without
         * formatting. A placeholder in this resource would therefore show literally.
         */
        @JvmStatic
        fun CAMERA_PERMISSION_WINDOW_CONTENT(): String =
                res.getString(R.string.hh_camera_permission_tips_window_content)

        // 录音权限提示 window
        @JvmStatic
        fun MIC_PERMISSION_WINDOW_TITLE(): String = res.getString(R.string.hh_mic_permission_tips_window_title)
        @JvmStatic
        fun MIC_PERMISSION_WINDOW_CONTENT(): String =
                res.getString(R.string.hh_mic_permission_tips_window_content)

        // 定位权限提示 window
        @JvmStatic
        fun LOC_PERMISSION_WINDOW_TITLE(): String = res.getString(R.string.hh_loc_permission_tips_window_title)
        @JvmStatic
        fun LOC_PERMISSION_WINDOW_CONTENT(): String = res.getString(R.string.hh_loc_permission_tips_window_content)

        // 后台定位权限提示 tips card
        @JvmStatic
        fun LOC_BACKGROUND_PERMISSION_CARD_TITLE(): String =
                res.getString(R.string.hh_loc_background_permission_tips_card_title)
        /**
         * Formats with the app name, in the same way as the notification content.
         */
        @JvmStatic
        fun LOC_BACKGROUND_PERMISSION_CARD_CONTENT(): String =
                res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)

        // 后台定位授权弹窗
        @JvmStatic
        fun LOC_BACKGROUND_PERMISSION_DIALOG_TITLE(): String = res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        /**
         * The background-location dialog uses resources separate from the card above, and its
         * content also inserts the app name.
         */
        @JvmStatic
        fun LOC_BACKGROUND_PERMISSION_DIALOG_CONTENT(): String = res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)

        // 前台定位权限提示 tips card
        @JvmStatic
        fun LOC_FOREGROUND_PERMISSION_CARD_TITLE(): String =
                res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        @JvmStatic
        fun LOC_FOREGROUND_PERMISSION_CARD_CONTENT(): String =
                res.getString(R.string.hh_loc_foreground_permission_tips_card_content)

        // 蓝牙权限提示 window
        @JvmStatic
        fun BLUETOOTH_PERMISSION_WINDOW_TITLE(): String =
                res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        @JvmStatic
        fun BLUETOOTH_PERMISSION_WINDOW_CONTENT(): String =
                res.getString(R.string.hh_bluetooth_permission_tips_window_content)

        // 日历权限提示 window
        @JvmStatic
        fun CALENDAR_PERMISSION_WINDOW_TITLE(): String =
                res.getString(R.string.hh_calendar_permission_tips_window_title)
        @JvmStatic
        fun CALENDAR_PERMISSION_WINDOW_CONTENT(): String =
                res.getString(R.string.hh_calendar_permission_tips_window_content)

        // 存储读写权限弹窗
        @JvmStatic
        fun SD_CARD_PERMISSION_DIALOG_TITLE(): String = res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        /**
         * Unlike the storage window content below, the storage dialog content takes no app-name
         * argument.
         */
        @JvmStatic
        fun SD_CARD_PERMISSION_DIALOG_CONTENT(): String = res.getString(R.string.hh_sdcard_permission_tips_dialog_content)

        // 存储读写权限window
        @JvmStatic
        fun SD_CARD_PERMISSION_WINDOW_TITLE(): String = res.getString(R.string.hh_sdcard_permission_tips_window_title)
        @JvmStatic
        fun SD_CARD_PERMISSION_WINDOW_CONTENT(): String = res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)

        // 相机权限弹窗
        @JvmStatic
        fun CAMERA_PERMISSION_DIALOG_TITLE(): String = res.getString(R.string.hh_camera_permission_tips_dialog_title)
        @JvmStatic
        fun CAMERA_PERMISSION_DIALOG_CONTENT(): String = res.getString(R.string.hh_camera_permission_tips_dialog_content)

        // 录音权限弹窗
        @JvmStatic
        fun MIC_PERMISSION_DIALOG_TITLE(): String = res.getString(R.string.hh_mic_permission_tips_dialog_title)
        /**
         * The microphone dialog has one title and three alternative bodies, and the caller picks
         * the one that fits its scenario. No selection logic lives here.
         */
        @JvmStatic
        fun MIC_PERMISSION_DIALOG_CONTENT_FOR_TRIP_CHECK(): String = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        @JvmStatic
        fun MIC_PERMISSION_DIALOG_CONTENT_FOR_START_OFF(): String = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        @JvmStatic
        fun MIC_PERMISSION_DIALOG_CONTENT_FOR_AUTO_END_OFF(): String = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)

        // 定位开关 Dialog
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_TITLE_OFF(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        /**
         * The location-toggle texts cover three states: off, network-only mode and GPS-only mode.
         * Each state has its own title and content, and the caller must pair them by state.
         */
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_TITLE_MODE_NET_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_TITLE_MODE_GPS_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_CONTENT_OFF(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_CONTENT_MODE_NET_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        @JvmStatic
        fun LOC_TOGGLE_DIALOG_CONTENT_MODE_GPS_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)

        // 定位开关 Card
        @JvmStatic
        fun LOC_TOGGLE_CARD_TITLE_OFF(): String = res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        /**
         * The card variants mirror the three dialog states, each backed by its own resource.
         */
        @JvmStatic
        fun LOC_TOGGLE_CARD_TITLE_MODE_NET_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        @JvmStatic
        fun LOC_TOGGLE_CARD_TITLE_MODE_GPS_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        @JvmStatic
        fun LOC_TOGGLE_CARD_CONTENT_OFF(): String = res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        @JvmStatic
        fun LOC_TOGGLE_CARD_CONTENT_MODE_NET_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        /**
         * The string is not cached, so each call re-reads the resource and returns whatever the
         * shared Resources object yields at that moment.
         */
        @JvmStatic
        fun LOC_TOGGLE_CARD_CONTENT_MODE_GPS_ONLY(): String = res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
    }
}
