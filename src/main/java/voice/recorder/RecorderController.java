/*
 * Declares the contract for a recording controller that starts, finishes, cancels and releases a
 * session and reports whether it is active. Nested interfaces carry partial and final text,
 * warnings and status messages, levels, raw PCM with a channel count, final results and lifecycle
 * events. ListenerHost attaches several of these, plus a PCM sink, to one component.
 */
package voice.recorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface RecorderController {
    void startRecording();
    void finish();
    void cancel();
    boolean isActive();
    void release();
    /**
     * State changes are reported through ActiveListener as a single active flag.
     */
    void setStateCallback(ActiveListener callback);
    void setErrorCallback(ErrorCallback callback);

    interface IdleListener {
        void onIdle();
    }

    interface TextListener {
        void onPartialResult(String text);
        void onFinalResult(String text);
    }

    interface StatusListener {
        void onWarning(String message);
        void onStatus(String message);
    }

    interface LevelListener {
        void onLevel(int level);
    }

    /**
     * Because it extends LifecycleCallback, a PCM listener must also implement onStart, onResume,
     * onPause and onStop.
     */
    interface PcmListener extends LifecycleCallback {
        void onPcmData(byte[] data, int size, int channels);
    }

    interface ListenerHost {
        void setPcmEnabled(AudioPipeline.Pcm16kSink sink);
        void setLevelListener(LevelListener listener);
        void setTextListener(TextListener listener);
        void setStatusListener(StatusListener listener);
    }

    interface ResultListener {
        void onResult(RecordResult result);
        void onIntermediateText(String text);
    }

    interface ErrorCallback {
        void onError(int error);
    }

    interface LifecycleCallback {
        void onStart();
        void onResume();
        void onPause();
        void onStop();
    }

    interface ActiveListener {
        void onActive(boolean active);
    }

    void addLifecycleCallback(LifecycleCallback callback);
}
