/*
 * Supplies a KvStorage as a no-argument function via KvStorage.getInstance() per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.KvStorage

object QuavaRaProvider : () -> KvStorage {

    override fun invoke(): KvStorage {
        return KvStorage.getInstance()
    }

}
