/*
 * The recorder sends RECORDING after start succeeds, STOPPED before the clip goes to upload
 * listeners, and CANCELLED after the clip is deleted.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * 录音状态监听
 */
public interface AudioRecordStateListener {
    int STATE_RECORDING = 1;
    int STATE_STOPPED = 2;
    int STATE_CANCELLED = 3;

    void onStateChanged(int state);
}
