/*
 * Each invoke() returns LocService.getInstance() as evaluated at call time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocService

class LocationProvider : Function0<LocService> by { LocService.getInstance() } {
    companion object {
        val instance = LocationProvider()
    }
}
