/*
 * Gives application-wide access through static-style members that each forward to a singleton
 * fetched with getInstance() from AppHolder, ActivityService, AppInfo, BusinessLogger,
 * DialogService, ListenerManager or KvStorage. Nothing is cached here: each read or call asks the
 * singleton again, so results reflect that singleton's state at the moment of the call. @JvmStatic
 * lets Java code call these as AppTools members without going through Companion.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.ListenerManager
import com.didi.sdk.business.api.StorageKeys
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * business 组件应用层API
 */
class AppTools {

    /**
     * All members live in the companion object, so callers never need an AppTools instance.
     */
    companion object {

        /**
         * 获取application
         */
        @JvmStatic
        val application: Application
            get() = AppHolder.getInstance().app

        /**
         * 获取整个app的生命周期的context
         */
        @JvmStatic
        val appContext: Context
            get() = AppHolder.getInstance().appContext

        /**
         * 获取当前出于userfull的activity
         */
        @JvmStatic
        val currentActivity: FragmentActivity?
            get() = AppHolder.getInstance().currentActivity

        /**
         * 获取主Activity栈顶的activity
         */
        @JvmStatic
        val topActivity: FragmentActivity?
            get() = ActivityService.getInstance().topActivity

        /**
         * 获取内部launcher Activity的Class
         */
        val innerLauncherActivityClass: Class<out Activity>
            @JvmStatic
            get() = ActivityService.getInstance().innerLauncherPageClz

        /**
         * 获取launcher Activity的Class
         */
        val launcherActivityClass: Class<out Activity>
            /**
             * Like the getter above, this is exposed to Java as a static
             * getLauncherActivityClass().
             */
            @JvmStatic
            get() = ActivityService.getInstance().launcherPageClz

        /**
         * 获取应用名称
         */
        @JvmStatic
        val appName: String
            get() = AppInfo.getInstance().appName

        /**
         * 获取版本号
         */
        @JvmStatic
        val versionCode: Int
            get() = AppInfo.getInstance().versionCode

        /**
         * 获取包名
         */
        @JvmStatic
        val packageName: String
            get() = AppInfo.getInstance().packageName

        /**
         * 是否是debug模式
         *
         * @return true是debug模式， false是release模式
         */
        @JvmStatic
        val isDebuggable: Boolean
            get() = AppInfo.getInstance().isDebuggable

        /**
         * 输出日志，throwable不会被记录
         */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.getInstance().debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            // Unlike logDebug, both the message and the throwable reach the logger.
            BusinessLogger.getInstance().warning(msg, throwable)
        }

        /**
         * 创建统一风格的dialog
         */
        @JvmStatic
        fun createDialog(context: Context, dialogInfo: DialogServiceProvider.DialogInfo): DialogFragment? {
            // The result is nullable, so callers must handle getting no dialog back.
            return DialogService.getInstance().createDialog(context, dialogInfo)
        }

        @JvmStatic
        fun addListener(listener: BusinessApi.Listener) {
            // Registration goes into the shared ListenerManager, so the listener is kept beyond
            // this call.
            ListenerManager.getInstance().addListener(listener)
        }

        @JvmStatic
        fun findKey(name: String): StorageKeys.Key? {
            // The result is nullable, so callers must handle a name that has no matching key.
            return KvStorage.getInstance().findKey(name)
        }
    }
}
