/*
 * An object implementing RequestTagProvider exposes the tag that NetRequestManager.cancel matches
 * by identity.
 */
package com.didi.sdk.foundation.net.biz;

/**
 * Requests are followed, and cancelled, by their tag.
 */
public interface NetRequestObserver {

    interface RequestTagProvider {
        Object getRequestTag();
    }
}
