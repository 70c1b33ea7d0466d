/*
 * Writes every message at info level under the fixed tag FLP.
 */
package com.didi.flp.utils;

import android.util.Log;

/**
 * Logger of the fused-location module.
 */
public class FlpLog {
    public static void log(String msg) {
        Log.i("FLP", msg);
    }
}
