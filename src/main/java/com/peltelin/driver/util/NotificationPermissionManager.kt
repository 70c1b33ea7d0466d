/*
 * Asks for notification permission on API 33 and above, and after a decline waits at least 30 days
 * before asking again. requestNotificationPermission checks, in order, the SDK level, a remote
 * toggle, whether notifications are already enabled, and the stored decline time. Only then does
 * it make the request. The denial callback writes the current time to a key-value store, and the
 * next call reads it back.
 */
package com.peltelin.driver.util

import android.os.Build
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.KvStore
import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.PermissionRequest
import com.didi.sdk.business.api.ToggleConfig
import com.didi.sdk.foundation.tools.PermissionUtils

object NotificationPermissionManager {
    private val permissionStorage: KvStore.Storage = KvStorage.getInstance()
            .getStore("permission_storage_control")

    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    /**
     * 30L × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is above Int's maximum, so the Long
     * literal keeps the product from overflowing.
     */
    private const val EXPIRED_DURATION_NOTIFICATION: Long = 30L * 24 * 60 * 60 * 1000

    const val TAG = "MainPermissionManager -> "

    @JvmStatic
    fun requestNotificationPermission() {
        // 1.判断当前Android系统版本是否小于33
        if (Build.VERSION.SDK_INT < 33) {
            return
        }

        // 2.如果Apollo互动开关关闭，则跳出
        if (!ToggleConfig.getPermissionToggle().isEnabled()) {
            return
        }

        // 3.已授权不弹窗
        if (PermissionUtils.isNotificationEnabled()) {
            return
        }

        // 5.通知权限，判断此前记录的时间
        val currentTimeMillis = System.currentTimeMillis()
        val lastDeclineTime = getLocalTime()

        // 没有上次拒绝的记录，或距上次拒绝已超过一个月，才继续向下走
        if (lastDeclineTime <= 0L || currentTimeMillis - lastDeclineTime >= EXPIRED_DURATION_NOTIFICATION) {

        } else {
            // 上次拒绝和当前时间小于一个月，跳出
            return
        }


        Permission.getInstance().request(
                Permission.getInstance().getPermissionNames().getNotification(),
                object : PermissionRequest.Callback() {
                    override fun onPermissionDenied(result: PermissionRequest.Result?) {
                        // 拒绝，记录当前时间作为上次拒绝的时间
                        this@NotificationPermissionManager.setLocalTime(System.currentTimeMillis())
                        BusinessLogger.logger()
                                .info(TAG, "notification permission：onPermissionDenied")
                    }

                    override fun onPermissionGranted(result: PermissionRequest.Result?) {
                        BusinessLogger.logger()
                                .info(TAG, "notification permission：onPermissionGranted")
                    }
                }
        )
    }

    private fun getLocalTime(): Long {
        return permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0L)
    }

    private fun setLocalTime(time: Long) {
        permissionStorage.putLong(KEY_TIME_NOTIFICATION, time)
    }
}
