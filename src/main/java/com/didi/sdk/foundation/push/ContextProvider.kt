/*
 * Each invoke() returns AppHolder.getInstance(), evaluated on every call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppHolder

class ContextProvider : Function0<AppHolder> by {AppHolder.getInstance()} {
    companion object {
        val instance = ContextProvider()
    }
}
