// Stand-in for the speech recognition SDK's listener (com.xiaoju.didispeech), which no registry serves.
package com.xiaoju.didispeech.client;

import android.content.Intent;

public abstract class DriverSpeechListener {
    /** The engine asks its caller for settings (product id, app params) when a session starts. */
    public abstract Intent configCallBack();

    public abstract void onEventStatusChange(int status, Object obj);

    public abstract void onError(int code, Object obj);
}
