/*
 * Calling invoke() fetches AppState.getInstance() on every call, holding no result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppState

class AppStateProvider : Function0<AppState> by { AppState.getInstance() } {
    companion object {
        val instance = AppStateProvider()
    }
}
