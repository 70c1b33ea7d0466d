/*
 * WebErrorReporter reads this and reports only messages whose level is ERROR; the message and
 * source may be null.
 */
package com.didi.onehybrid.api.wrapper

/**
 * A console message of the page, as the web view clients see it.
 */
interface IConsoleMessage {
    fun message(): String?

    fun sourceId(): String?

    fun lineNumber(): Int

    /** The level's name: TIP, LOG, WARNING, ERROR or DEBUG. */
    fun messageLevel(): String
}
