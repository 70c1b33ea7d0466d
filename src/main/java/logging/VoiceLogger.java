/*
 * An eagerly created singleton whose log method writes the caller's tag and message at info level
 * on the Android log.
 */
package logging;

import android.util.Log;

/**
 * Log of the voice assistant.
 */
public final class VoiceLogger {
    private static final VoiceLogger INSTANCE = new VoiceLogger();

    private VoiceLogger() {
    }

    public static VoiceLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
