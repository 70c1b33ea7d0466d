package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * 默认录音参数
 */
public class AudioRecordConfig {
    /** Recording stops by itself after this many milliseconds; 0 means no limit. */
    public long maxDuration = AudioRecordServiceProvider.defaultDuration;
}
