/*
 * Implements VoiceCallback with empty methods, so each speech event passed to it is dropped. It
 * only stores the assistant session and config it was built with, and none of its methods reads
 * them.
 */
package h6;

import assistant.AssistantConfig;
import assistant.AssistantSession;

public class VoiceCallbackAdapter implements VoiceCallback {
    public AssistantSession assistant;
    public AssistantConfig config;

    public VoiceCallbackAdapter(AssistantSession assistant, AssistantConfig config) {
        this.assistant = assistant;
        this.config = config;
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onEnd(Object obj) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onVolume(float volume) {
    }

    @Override
    public void onPartialResult(String text) {
    }
}
