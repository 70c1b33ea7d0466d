/*
 * Holds one shared, eagerly created instance. Its volatile fields make a write on one thread
 * visible to reads on other threads, and both start empty.
 */
package com.didi.sdk.foundation.passport

/**
 * What the app knows of the signed-in driver: the default city id, "" until the server names one.
 */
class PassportInfo private constructor() {

    @Volatile
    var defaultCityId: String = ""

    /** The driver's country code, "" until the server names one. */
    @Volatile
    var country: String = ""

    companion object {
        private val INSTANCE = PassportInfo()

        @JvmStatic
        fun getInstance(): PassportInfo = INSTANCE
    }
}
