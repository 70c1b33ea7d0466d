/*
 * Lets a caller follow one recognition session from readiness through volume, partial and final
 * results to its end, or to an error code.
 */
package h6;

/**
 * Events of a voice-assistant session, as SpeechVoiceAssistant turns the speech engine's statuses into them.
 */
public interface VoiceCallback {
    void onReady();

    void onResult(Object result);

    void onVolume(float volume);

    void onStart();

    void onEnd(Object obj);

    void onFinish();

    void onError(int code);

    void onPartialResult(String text);
}
