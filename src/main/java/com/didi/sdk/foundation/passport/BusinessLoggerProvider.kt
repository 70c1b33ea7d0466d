/*
 * Supplies a BusinessLogger as a no-argument function, fetching BusinessLogger.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.BusinessLogger

object BusinessLoggerProvider : () -> BusinessLogger {

    override fun invoke(): BusinessLogger {
        return BusinessLogger.getInstance()
    }

}
