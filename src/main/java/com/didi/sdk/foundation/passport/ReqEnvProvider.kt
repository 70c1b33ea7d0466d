/*
 * Supplies a ReqEnv as a no-argument function via ReqEnv.getInstance() per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ReqEnv

object ReqEnvProvider : () -> ReqEnv {

    override fun invoke(): ReqEnv {
        return ReqEnv.getInstance()
    }

}
