/*
 * Passes debug messages straight to Android's Log.d with the given tag.
 */
package com.sdk.address.util;

import android.util.Log;

public class AddressLogger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
