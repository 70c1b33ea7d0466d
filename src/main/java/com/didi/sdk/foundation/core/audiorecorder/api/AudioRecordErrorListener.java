/*
 * Codes: 1 for prepare before initialize, 2 for missing RECORD_AUDIO, 3 for MediaRecorder failing
 * to start or stop, with the exception text as message.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * 录音错误监听
 */
public interface AudioRecordErrorListener {
    int ERROR_NOT_INITIALIZED = 1;
    int ERROR_NO_PERMISSION = 2;
    int ERROR_RECORDER = 3;

    void onError(int code, String message);
}
