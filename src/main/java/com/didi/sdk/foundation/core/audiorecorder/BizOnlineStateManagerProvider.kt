package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/** Supplies the online state manager of the provider's current service config, if any. */
private class BizOnlineStateManagerProvider(private val provider: AudioRecordServiceProviderImpl) :
    Function0<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?> {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
        // Resolved at each call rather than captured; null while serviceConfig, bizManagers or the
        // manager is null.
        return provider.serviceConfig?.bizManagers?.bizOnlineStateManager
    }

}
