/*
 * Each invoke() returns whatever ConfigInfo.getInstance() yields at that moment.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigInfo

class ConfigInfoProvider : Function0<ConfigInfo> by { ConfigInfo.getInstance() } {
    companion object {
        val instance = ConfigInfoProvider()
    }
}
