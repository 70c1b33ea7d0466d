/*
 * Reports whether the app's package name equals the fixed demo package, treating any lookup
 * failure as false.
 */
package h50

import p30.AppInfo

object DemoAppChecker {

    fun isDemoApp(): Boolean {
        return try {
            AppInfo.packageName().orEmpty() == "com.didiglobal.lolly.demo"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
