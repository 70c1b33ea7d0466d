/*
 * Finishes the running dispatch request on top of BaseHandler, which reads the dispatch id and
 * running state through the two suppliers. Success, error and failure each set
 * HHHomeRepository.loaded to true before calling HomeEvents.notifyChanged, so listeners see
 * loading as done even when the request fails.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.core.home.api.HomeEvents
import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.passport.PassportInfo

/**
 * The callback of running dispatch id request.
 */
internal class RunningDispatchCallback(
    dispatchId: DispatchIdSupplier,
    running: RunningStateSupplier
) : HHHomeRepository.BaseHandler<HomeDispatchGetRunningResponse>(dispatchId, running) {
    override fun onSuccess(response: HomeDispatchGetRunningResponse) {
        // Only the first city id is used, and missing data or an empty list stores an empty
        // string.
        PassportInfo.getInstance().defaultCityId = response.data?.cityIds?.getOrNull(0) ?: ""
        HHHomeRepository.loaded = true
        HomeEvents.getInstance().notifyChanged()
    }

    override fun onError(response: BaseNetResponse?) {
        HHHomeRepository.loaded = true
        HomeEvents.getInstance().notifyChanged()
    }

    override fun onFailure(response: HomeDispatchGetRunningResponse?) {
        HHHomeRepository.loaded = true
        HomeEvents.getInstance().notifyChanged()
    }
}
