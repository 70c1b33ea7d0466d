/*
 * Reads display metrics and the status bar dimension from the system Resources rather than from an
 * app context.
 */
package com.didi.sdk.tools.utils

import android.annotation.SuppressLint
import android.content.res.Resources

/**
 * Screen metrics of the device, in pixels.
 */
object DeviceInfo {

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** 0 when the system names no status bar height. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun statusBarHeight(): Int {
        val res = Resources.getSystem()
        // The dimension is looked up by name, not by a public constant; an id of 0 means it was
        // not found.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
