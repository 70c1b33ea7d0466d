/*
 * Each invoke() fetches ReqEnv.getInstance() anew, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ReqEnv

class RequestEnvProvider : Function0<ReqEnv> by {ReqEnv.getInstance()} {
    companion object {
        val instance = RequestEnvProvider()
    }
}
