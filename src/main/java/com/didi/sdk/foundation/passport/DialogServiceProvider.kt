/*
 * Supplies a DialogService as a no-argument function, fetching DialogService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DialogService

object DialogServiceProvider : () -> DialogService {

    override fun invoke(): DialogService {
        return DialogService.getInstance()
    }

}
