/*
 * Gives the process one shared logger, reached through getInstance, that hands each Logger call to
 * a LoggerImpl; initSafely checks the config's context and then passes the config on to it.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects
import kotlin.jvm.JvmStatic

// Every logging call is forwarded to the wrapped slave logger.
internal class LoggerFacade private constructor(private val slave: Logger = LoggerImpl()) : Logger by slave {

    fun initSafely(config: LogConfig) {
        // A null context throws NullPointerException here, before the wrapped logger sees the
        // config.
        Objects.requireNonNull(config.context, "The context of logger shouldn't be null.")
        this.initConfig(config)
    }


    private object DefaultLoggerHolder {
        /**
         * Built once, when getInstance first touches this holder, since the JVM initializes the
         * object lazily.
         */
        val defaultLogger = LoggerFacade()
    }

    override fun initConfig(config: LogConfig) {
        slave.initConfig(config)
    }

    override fun flush() {
        slave.flush()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LoggerFacade {
            return DefaultLoggerHolder.defaultLogger
        }

    }


}
