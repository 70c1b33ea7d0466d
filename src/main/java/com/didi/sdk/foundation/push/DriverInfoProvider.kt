/*
 * Each invoke() delegates to DriverInfo.getInstance() at call time, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfo

class DriverInfoProvider : Function0<DriverInfo> by {DriverInfo.getInstance()} {
    companion object {
        val instance = DriverInfoProvider()
    }
}
