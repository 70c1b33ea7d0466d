/*
 * On the main thread the task runs before the call returns. From any other thread it is queued on
 * one shared main Handler and runs later.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
