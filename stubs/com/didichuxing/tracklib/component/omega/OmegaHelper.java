// Stand-in for the track library's OmegaHelper (outside SDK): writes each tracked exception to the
// Android log.
package com.didichuxing.tracklib.component.omega;

import android.util.Log;

public final class OmegaHelper {

    public static void trackException(String name, Exception e) {
        Log.e("OmegaHelper", name, e);
    }
}
