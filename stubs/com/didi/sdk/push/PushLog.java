// Stand-in for the push SDK's log switch: the connection stand-in logs through it, at or above the
// set level (android.util.Log priorities; 8 silences it).
package com.didi.sdk.push;

import android.util.Log;

public final class PushLog {

    private static volatile int level = Log.INFO;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void log(int priority, String msg) {
        if (priority >= level) {
            Log.println(priority, "TPush", msg);
        }
    }
}
