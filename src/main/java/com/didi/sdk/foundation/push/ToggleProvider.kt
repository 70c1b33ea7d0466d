/*
 * Each invoke() returns Toggle.getInstance(), evaluated on every call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.Toggle

class ToggleProvider : Function0<Toggle> by { Toggle.getInstance() } {
    companion object {
        val instance = ToggleProvider()
    }
}
