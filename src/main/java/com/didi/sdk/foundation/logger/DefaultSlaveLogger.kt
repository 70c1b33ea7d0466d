/*
 * Maps the LogFacade overloads onto SlaveLogger's three-argument log methods, each of which takes
 * a tag, a message and a throwable. An overload without a tag parameter passes the literal
 * "default", and an overload without a throwable passes null. None of the overloads here takes
 * both a tag and a throwable. The short names (i, d, e, w, v) reach the same parent methods as
 * info, debug, error, warn and verbose, and each channel overload calls the logChannel method with
 * the matching number. The class keeps no state of its own, so calls need no particular order.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every [LogFacade] call to [SlaveLogger], using the tag "default"
 * when the caller gives none.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultSlaveLogger : SlaveLogger(), LogFacade {

    /**
     * The tag is forwarded unchanged, even when it is null, because "default" is only filled in by
     * overloads that have no tag parameter.
     */
    override fun channelSixteen(tag: String?, msg: String?) {
        super.logChannelSixteen(tag, msg, null)
    }

    /**
     * The message-only form fills in both the tag and the throwable, so attaching an exception
     * requires the (msg, e) overload instead.
     */
    override fun channelSeventeen(msg: String?) {
        super.logChannelSeventeen("default", msg, null)
    }

    override fun channelSixteen(msg: String?) {
        super.logChannelSixteen("default", msg, null)
    }

    override fun channelThirteen(tag: String?, msg: String?) {
        super.logChannelThirteen(tag, msg, null)
    }

    /**
     * This goes to the same target as i(msg, e) near the end, since both call logInfo with
     * "default", so either name produces the same call.
     */
    override fun info(msg: String?, e: Throwable?) {
        super.logInfo("default", msg, e)
    }

    /**
     * This is the short alias for debug, so d("x") becomes logDebug("default", "x", null).
     */
    override fun d(msg: String?) {
        super.logDebug("default", msg, null)
    }

    /**
     * Here e is the error-level name, not an exception; the call reaches logError with a null
     * throwable.
     */
    override fun e(msg: String?) {
        super.logError("default", msg, null)
    }

    override fun channelEleven(msg: String?) {
        super.logChannelEleven("default", msg, null)
    }

    override fun channelFifteen(msg: String?, e: Throwable?) {
        super.logChannelFifteen("default", msg, e)
    }

    /**
     * Tagged forms always pass a null throwable, so a caller cannot supply both its own tag and an
     * exception.
     */
    override fun i(tag: String?, msg: String?) {
        super.logInfo(tag, msg, null)
    }

    override fun channelSeventeen(tag: String?, msg: String?) {
        super.logChannelSeventeen(tag, msg, null)
    }

    override fun channelSeventeen(msg: String?, e: Throwable?) {
        super.logChannelSeventeen("default", msg, e)
    }

    override fun channelEleven(msg: String?, e: Throwable?) {
        super.logChannelEleven("default", msg, e)
    }

    /**
     * The throwable is forwarded exactly as given, null included, with the tag fixed to "default".
     */
    override fun channelEight(msg: String?, e: Throwable?) {
        super.logChannelEight("default", msg, e)
    }

    override fun info(msg: String?) {
        super.logInfo("default", msg, null)
    }

    override fun channelSix(msg: String?, e: Throwable?) {
        super.logChannelSix("default", msg, e)
    }

    override fun debug(msg: String?, e: Throwable?) {
        super.logDebug("default", msg, e)
    }

    override fun channelNine(msg: String?) {
        super.logChannelNine("default", msg, null)
    }

    override fun channelEighteen(tag: String?, msg: String?) {
        super.logChannelEighteen(tag, msg, null)
    }

    override fun channelFourteen(msg: String?, e: Throwable?) {
        super.logChannelFourteen("default", msg, e)
    }

    override fun channelNine(tag: String?, msg: String?) {
        super.logChannelNine(tag, msg, null)
    }

    override fun channelNine(msg: String?, e: Throwable?) {
        super.logChannelNine("default", msg, e)
    }

    override fun channelFourteen(msg: String?) {
        super.logChannelFourteen("default", msg, null)
    }

    override fun channelEight(msg: String?) {
        super.logChannelEight("default", msg, null)
    }

    /**
     * verbose and v both reach logVerbose, but only v lets the caller choose the tag.
     */
    override fun verbose(msg: String?, e: Throwable?) {
        super.logVerbose("default", msg, e)
    }

    override fun channelEighteen(msg: String?, e: Throwable?) {
        super.logChannelEighteen("default", msg, e)
    }

    /**
     * warn(msg, e) and w(tag, msg) both end in logWarn; the only difference is which of tag and
     * throwable the caller controls.
     */
    override fun warn(msg: String?, e: Throwable?) {
        super.logWarn("default", msg, e)
    }

    override fun channelSix(tag: String?, msg: String?) {
        super.logChannelSix(tag, msg, null)
    }

    override fun channelThirteen(msg: String?, e: Throwable?) {
        super.logChannelThirteen("default", msg, e)
    }

    override fun channelSeven(tag: String?, msg: String?) {
        super.logChannelSeven(tag, msg, null)
    }

    override fun channelTwelve(tag: String?, msg: String?) {
        super.logChannelTwelve(tag, msg, null)
    }

    override fun channelEighteen(msg: String?) {
        super.logChannelEighteen("default", msg, null)
    }

    override fun channelTwelve(msg: String?) {
        super.logChannelTwelve("default", msg, null)
    }

    override fun channelThirteen(msg: String?) {
        super.logChannelThirteen("default", msg, null)
    }

    override fun channelEight(tag: String?, msg: String?) {
        super.logChannelEight(tag, msg, null)
    }

    override fun channelFifteen(msg: String?) {
        super.logChannelFifteen("default", msg, null)
    }

    override fun channelTen(tag: String?, msg: String?) {
        super.logChannelTen(tag, msg, null)
    }

    override fun channelSeven(msg: String?, e: Throwable?) {
        super.logChannelSeven("default", msg, e)
    }

    override fun warn(msg: String?) {
        super.logWarn("default", msg, null)
    }

    /**
     * Among the error-level overloads shown, this is the only one that forwards a non-null
     * throwable; e(msg) and e(tag, msg) pass null.
     */
    override fun error(msg: String?, e: Throwable?) {
        super.logError("default", msg, e)
    }

    override fun channelFourteen(tag: String?, msg: String?) {
        super.logChannelFourteen(tag, msg, null)
    }

    override fun channelFifteen(tag: String?, msg: String?) {
        super.logChannelFifteen(tag, msg, null)
    }

    override fun channelTwelve(msg: String?, e: Throwable?) {
        super.logChannelTwelve("default", msg, e)
    }

    override fun channelSeven(msg: String?) {
        super.logChannelSeven("default", msg, null)
    }

    override fun channelEleven(tag: String?, msg: String?) {
        super.logChannelEleven(tag, msg, null)
    }

    override fun channelTen(msg: String?) {
        super.logChannelTen("default", msg, null)
    }

    override fun channelSix(msg: String?) {
        super.logChannelSix("default", msg, null)
    }

    override fun verbose(msg: String?) {
        super.logVerbose("default", msg, null)
    }

    /**
     * The tag argument goes through unmodified to logVerbose, with no check for null or empty.
     */
    override fun v(tag: String?, msg: String?) {
        super.logVerbose(tag, msg, null)
    }

    override fun w(tag: String?, msg: String?) {
        super.logWarn(tag, msg, null)
    }

    override fun channelSixteen(msg: String?, e: Throwable?) {
        super.logChannelSixteen("default", msg, e)
    }

    /**
     * This is the tagged counterpart of d(msg); d("T", "x") becomes logDebug("T", "x", null).
     */
    override fun d(tag: String?, msg: String?) {
        super.logDebug(tag, msg, null)
    }

    override fun e(tag: String?, msg: String?) {
        super.logError(tag, msg, null)
    }

    /**
     * This matches info(msg, e) exactly, using "default" as the tag and forwarding the throwable
     * to logInfo.
     */
    override fun i(msg: String?, e: Throwable?) {
        super.logInfo("default", msg, e)
    }
}
