/*
 * Callback notified once a high-priority voice message has finished playing.
 */
package app.tts;

public interface TtsCallback {

    /**
     * 语音播放完成
     */
    void onComplete();

}
