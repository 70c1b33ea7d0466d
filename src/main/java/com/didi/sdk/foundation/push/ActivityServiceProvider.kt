/*
 * Each invoke() calls ActivityService.getInstance() afresh, so no result is cached here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

class ActivityServiceProvider : Function0<ActivityService> by { ActivityService.getInstance() } {
    companion object {
        val instance = ActivityServiceProvider()
    }
}
