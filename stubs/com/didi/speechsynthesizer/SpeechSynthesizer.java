// Stand-in for the speech synthesizer SDK's engine (com.didi.speechsynthesizer), a TTS engine that
// cannot be had here. It makes no sound: speak reports start, the text's bytes as synthesized data and
// as playback progress, then completion to its listener; empty text is an error; cancel reports onCancel.
package com.didi.speechsynthesizer;

import com.didi.speechsynthesizer.publicutility.SpeechError;

import java.nio.charset.StandardCharsets;

public class SpeechSynthesizer {
    public static final int ERROR_EMPTY_TEXT = 1;

    private SpeechSynthesizerListener listener;

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void speak(String text) {
        SpeechSynthesizerListener l = listener;
        if (l == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            l.onError(this, new SpeechError(ERROR_EMPTY_TEXT, "empty text"));
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        l.onStartWorking(this);
        l.onNewDataArrive(this, bytes, true);
        l.onSynthesizeFinish(this);
        l.onSpeechStart(this);
        l.onSpeechProgressChanged(this, bytes, bytes.length);
        l.onSpeechFinish(this);
    }

    public void cancel() {
        if (listener != null) {
            listener.onCancel(this);
        }
    }
}
