/*
 * Supplies a ToastService as a no-argument function, fetching ToastService.getInstance() per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService

object ToastServiceProvider : () -> ToastService {

    override fun invoke(): ToastService {
        return ToastService.getInstance()
    }

}
