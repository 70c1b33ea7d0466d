package com.didi.sdk.foundation.core.audiorecorder.api;

import java.io.File;

/**
 * 默认录音参数
 */
public class AudioRecordConfig {
    /** Where clips are written; null means the app's cache dir. */
    public File outputDir;
    /** Recording stops by itself after this many milliseconds; 0 means no limit. */
    public long maxDuration = AudioRecordServiceProvider.defaultDuration;
}
