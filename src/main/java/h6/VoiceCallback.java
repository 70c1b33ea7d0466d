package h6;

/**
 * Events of a voice-assistant session, as SpeechVoiceAssistant turns the speech engine's statuses into them.
 */
public interface VoiceCallback {
    void onReady();

    void onResult(Object obj);

    void onVolume(float f);

    void onStart();

    void onEnd(Object obj);

    void onFinish();

    void onError(int i);

    void onPartialResult(String str);
}
