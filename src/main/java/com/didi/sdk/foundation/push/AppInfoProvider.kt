/*
 * Each invoke() forwards to AppInfo.getInstance(), without caching the result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfo

class AppInfoProvider : Function0<AppInfo> by { AppInfo.getInstance() } {
    companion object {
        val instance = AppInfoProvider()
    }
}
