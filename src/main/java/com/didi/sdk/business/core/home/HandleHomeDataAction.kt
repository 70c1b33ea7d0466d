package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.DriverServices
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/**
 * Stores the driver's registration state from the home data.
 */
internal class HandleHomeDataAction(
    private val data: HomeDIndexResponse.Payload?
) : () -> Unit {
    override fun invoke() {
        // Only a regStatus of 1 counts as registered; null data or a missing driverInfo stores
        // false.
        DriverServices.getInstance().store.setRegistered(data?.driverInfo?.regStatus == 1)
    }
}
