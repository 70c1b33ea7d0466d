/*
 * Operations to start an assistant, start speech recognition, stop, cancel and release.
 */
package h6;

import java.util.Map;

public interface VoiceAssistant {
    void cancel();

    void release();

    void start(Map map);

    void startAsr(Map map);

    void stop();
}
