/*
 * Message holder; after the server fields are filled, call prepare, because timeText stays null
 * until then.
 */
package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.tools.utils.DateUtils;

/**
 * One message of the message box.
 */
public class HomeMsg {
    public String msgId;
    public String title;
    public String content;
    /** Send time in milliseconds. */
    public long time;
    /** The tab the message was loaded for. */
    public int msgTabType;
    /** Display time, derived by prepare(). */
    public String timeText;

    /**
     * Derives the display fields from the server fields.
     */
    public void prepare() {
        // A time of zero or below, such as the unset default 0, yields empty text.
        timeText = time > 0 ? DateUtils.formatTime(time, DateUtils.MDHM) : "";
    }
}
