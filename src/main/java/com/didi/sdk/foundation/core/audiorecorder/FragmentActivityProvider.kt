package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

/** Supplies the activity of the provider's current service config, if any. */
private class FragmentActivityProvider(private val provider: AudioRecordServiceProviderImpl) :
    Function0<FragmentActivity?> {
    override fun invoke(): FragmentActivity? {
        // Read per call; null if no config is set or it holds no activity.
        return provider.serviceConfig?.activity
    }

}
