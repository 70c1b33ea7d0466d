/*
 * Static helper that writes TTS error messages to the Android log under one tag.
 */
package ttscore;

import android.util.Log;

/**
 * Log of the TTS engine.
 */
public final class TtsLogger {
    public static final String TAG = "TtsLogger";

    private TtsLogger() {
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
