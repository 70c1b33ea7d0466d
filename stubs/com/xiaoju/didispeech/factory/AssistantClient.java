// Stand-in for the speech recognition SDK's client (com.xiaoju.didispeech). There is no recognizer here:
// start and startAsr ask the listener for its settings and keep it; what the engine is fed through
// feed() (a status or an error, with its object) is passed to that listener as is, until stop, cancel
// or release.
package com.xiaoju.didispeech.factory;

import com.xiaoju.didispeech.client.DriverSpeechListener;

import java.util.Map;

public class AssistantClient {
    private DriverSpeechListener listener;

    public void start(DriverSpeechListener listener, Map params) {
        begin(listener);
    }

    public void startAsr(DriverSpeechListener listener, Map params) {
        begin(listener);
    }

    private void begin(DriverSpeechListener l) {
        listener = l;
        if (l != null) {
            l.configCallBack();
        }
    }

    /** Passes an engine status (or, when error is true, an error code) and its object to the listener. */
    public void feed(int status, Object obj, boolean error) {
        DriverSpeechListener l = listener;
        if (l == null) {
            return;
        }
        if (error) {
            l.onError(status, obj);
        } else {
            l.onEventStatusChange(status, obj);
        }
    }

    public void stop() {
        listener = null;
    }

    public void cancel() {
        listener = null;
    }

    public void release() {
        listener = null;
    }
}
