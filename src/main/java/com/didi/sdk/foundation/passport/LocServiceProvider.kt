/*
 * Supplies a LocService as a no-argument function via LocService.getInstance() per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocService

object LocServiceProvider : () -> LocService {

    override fun invoke(): LocService {
        return LocService.getInstance()
    }

}
