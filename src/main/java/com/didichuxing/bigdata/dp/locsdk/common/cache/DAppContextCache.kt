/*
 * Keeps no copy: each read of appContext goes through AppContextHolder to AppHolder.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context
import com.didi.sdk.foundation.tools.AppContextHolder

/**
 * The application context the location SDK works with: the one the app holds.
 */
class DAppContextCache {
    companion object {
        val appContext: Context
            get() = AppContextHolder.getContext()
    }
}
