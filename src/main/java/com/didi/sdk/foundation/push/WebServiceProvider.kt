/*
 * Each invoke() returns SchemeRouter.getInstance(), looked up anew per call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.SchemeRouter

class WebServiceProvider : Function0<SchemeRouter> by { SchemeRouter.getInstance() } {
    companion object {
        val instance = WebServiceProvider()
    }
}
