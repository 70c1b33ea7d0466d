/*
 * Supplies the app context of the service config fixed at construction, re-read on every invoke.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

private class AppContextProvider(private val serviceConfig: AudioRecordServiceConfig) :
    Function0<Context> {
    override fun invoke(): Context {
        return serviceConfig.appContext
    }

}
