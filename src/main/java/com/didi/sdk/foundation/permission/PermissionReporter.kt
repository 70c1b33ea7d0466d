/*
 * Writes one info line per denied request, listing its permissions comma-separated and its request
 * code.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.PermissionRequests

/** Reports a denied permission request to the app log. */
object PermissionReporter {
    private const val TAG = "PermissionReporter"

    fun report(request: PermissionRequests.Request) {
        BusinessLogger.getLogger().info(TAG, "denied ${request.permissions.joinToString()} (code ${request.requestCode})")
    }
}
