// Stand-in for the native side of the fused-fix callback: the engine stand-in (JniUtils) hands each
// fused fix here, and it goes to the one registered listener.
package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public class NativeUtils {
    private static volatile FuseLocListener4Native listener;

    public interface FuseLocListener4Native {
        void onFuseLocChanged(DLocation location);
    }

    public static void setFuseLocNativeListener(FuseLocListener4Native fuseLocListener) {
        listener = fuseLocListener;
    }

    /**
     * Called by the engine with each fused fix.
     */
    public static void onFuseLocChanged(DLocation location) {
        FuseLocListener4Native current = listener;
        if (current != null) {
            current.onFuseLocChanged(location);
        }
    }
}
