package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/** Supplies the TTS service of the provider's current service config, if any. */
private class TtsServiceProvider(private val provider: AudioRecordServiceProviderImpl) :
    Function0<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService?> {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
        // Nothing is cached: each call reads the provider's current config, giving null when any
        // link is null.
        return provider.serviceConfig?.bizManagers?.ttsService
    }

}
