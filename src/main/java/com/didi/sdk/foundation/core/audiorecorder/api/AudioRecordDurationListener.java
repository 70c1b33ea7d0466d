/*
 * Called on the main thread with milliseconds since start; the last call can pass maxDuration by
 * up to a second.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * 录音时长监听，每秒回调一次已录制的毫秒数
 */
public interface AudioRecordDurationListener {
    void onDurationChanged(long durationMs);
}
