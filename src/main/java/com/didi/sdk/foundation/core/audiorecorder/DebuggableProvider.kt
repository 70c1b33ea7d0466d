/*
 * Supplies whether the service config fixed at construction is debuggable, re-read on every invoke
 * call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

private class DebuggableProvider(private val serviceConfig: AudioRecordServiceConfig) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return serviceConfig.isDebuggable
    }

}
