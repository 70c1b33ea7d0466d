/*
 * Gives one check to run before touching an activity's UI, so callers need no separate null test.
 */
package com.didi.sdk.tools.utils

import android.app.Activity

object ActivityStateUtils {

    /** True for an activity that is gone or going: null, finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
