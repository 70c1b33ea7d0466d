/*
 * Supplies a SchemeRouter as a no-argument function, fetching SchemeRouter.getInstance() per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.SchemeRouter

object SchemeRouterProvider : () -> SchemeRouter {

    override fun invoke(): SchemeRouter {
        return SchemeRouter.getInstance()
    }

}
