/*
 * Supplies a FaceVerifyService as a no-argument function, fetching FaceVerifyService.getInstance()
 * each time it is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.FaceVerifyService

object FaceVerifyServiceProvider : () -> FaceVerifyService {

    override fun invoke(): FaceVerifyService {
        return FaceVerifyService.getInstance()
    }

}
