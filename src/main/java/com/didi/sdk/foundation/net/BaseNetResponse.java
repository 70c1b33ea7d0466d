/*
 * NetRequestManager puts the HTTP status in errno for non-2xx replies, and -1 for failed calls and
 * unreadable or empty bodies, with the reason in errmsg.
 */
package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * The common part of every server reply: errno 0 (NetConstants.ErrorNo.OK) means success.
 */
public class BaseNetResponse implements Serializable {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
