package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/** Supplies the order serving manager of the provider's current service config, if any. */
private class BizOrderServingManagerProvider(private val provider: AudioRecordServiceProviderImpl) :
    Function0<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?> {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
        // Looked up per call; null whenever serviceConfig, bizManagers or the manager itself is
        // null.
        return provider.serviceConfig?.bizManagers?.bizOrderServingManager
    }

}
