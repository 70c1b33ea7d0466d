package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/** Supplies the passport manager of the provider's current service config, if any. */
private class BizPassportManagerProvider(private val provider: AudioRecordServiceProviderImpl) :
    Function0<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?> {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
        // Read on every call, so a replaced config is seen; null if config or bizManagers is
        // unset.
        return provider.serviceConfig?.bizManagers?.bizPassportManager
    }

}
