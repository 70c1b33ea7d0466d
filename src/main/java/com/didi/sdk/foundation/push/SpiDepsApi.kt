/*
 * A static bridge from the push module to the app's LoginService, LocService, AppInfo and
 * BusinessLogger. Each call asks the service again instead of caching, and JvmStatic lets Java
 * callers write SpiDepsApi.isLogin().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.business.api.AppInfo

/**
 * What the push module takes from the app: login state, city and country, logging.
 */
class SpiDepsApi {
    companion object {

        @JvmStatic
        fun isLogin() = LoginService.getInstance().isLogin()

        @JvmStatic
        fun isDebug() = AppInfo.getInstance().isDebuggable

        /** The current city id, or -1 while it is unknown. */
        @JvmStatic
        fun getCityId(): Int = LocService.getInstance().cityId.toIntOrNull() ?: -1

        @JvmStatic
        fun getCountry(): String = LocService.getInstance().country

        @JvmStatic
        fun log(tag: String, msg: String) = BusinessLogger.getLogger().info(tag, msg)

        /** The connection fills request ids least significant byte first; this gives them most significant first. */
        @JvmStatic
        fun convertReqId(reqId: ByteArray): ByteArray = reqId.reversedArray()

        @JvmStatic
        fun addLoginStateListener(listener: LoginService.LoginStateListener) =
            LoginService.getInstance().addLoginStateListener(listener)

        @JvmStatic
        fun removeLoginStateListener(listener: LoginService.LoginStateListener) =
            LoginService.getInstance().removeLoginStateListener(listener)
    }
}
