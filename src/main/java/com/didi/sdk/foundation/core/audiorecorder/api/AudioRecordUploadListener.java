/*
 * Called after STOPPED with an AAC .m4a file from the app cache dir and its length in
 * milliseconds.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import java.io.File;

/**
 * Gets each finished clip, to upload it.
 */
public interface AudioRecordUploadListener {
    void onUpload(File file, long durationMs);
}
