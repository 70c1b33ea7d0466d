package h6;

import assistant.AssistantConfig;
import assistant.AssistantSession;

/**
 * Every callback is empty, so a subclass overrides only the events it needs. The session and
 * config are only stored here.
 */
public class VoiceCallbackAdapter implements VoiceCallback {
    public AssistantSession assistant;
    public AssistantConfig config;

    public VoiceCallbackAdapter(AssistantSession assistant, AssistantConfig config) {
        this.assistant = assistant;
        this.config = config;
    }

    @Override // h6.VoiceCallback
    public void onError(int i) {
    }

    @Override // h6.VoiceCallback
    public void onEnd(Object obj) {
    }

    @Override // h6.VoiceCallback
    public void onStart() {
    }

    @Override // h6.VoiceCallback
    public void onResult(Object obj) {
    }

    @Override // h6.VoiceCallback
    public void onFinish() {
    }

    @Override // h6.VoiceCallback
    public void onReady() {
    }

    @Override // h6.VoiceCallback
    public void onVolume(float f) {
    }

    @Override // h6.VoiceCallback
    public void onPartialResult(String str) {
    }
}
