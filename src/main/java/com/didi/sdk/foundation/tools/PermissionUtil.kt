/*
 * Answers true only when CALL_PHONE is granted, checked through ContextCompat on the application
 * context.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app may place the calls it is asked to make.
 */
object PermissionUtil {

    @JvmStatic
    fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        AppContextHolder.getContext(), Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}
