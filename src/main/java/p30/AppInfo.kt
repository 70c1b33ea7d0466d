package p30

import com.didi.sdk.foundation.tools.AppContextHolder

/**
 * Facts of the host application.
 */
object AppInfo {

    /** The host application's package name. */
    @JvmStatic
    fun packageName(): String? = AppContextHolder.getContext().packageName
}
