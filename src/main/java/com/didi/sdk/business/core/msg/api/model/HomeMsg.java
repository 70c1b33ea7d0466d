package com.didi.sdk.business.core.msg.api.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        timeText = time > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time)) : "";
    }
}
