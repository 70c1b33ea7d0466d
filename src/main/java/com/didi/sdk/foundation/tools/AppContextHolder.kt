/*
 * Reads the application context from AppHolder's singleton on each call and keeps no copy here.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.AppHolder

/**
 * The application context, as AppHolder holds it.
 */
object AppContextHolder {

    @JvmStatic
    fun getContext(): Context = AppHolder.getInstance().appContext
}
