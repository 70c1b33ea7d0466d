/*
 * Type is a source-only annotation with no members, so it is not kept at run time.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kinds of message audio.
 */
public final class AudioMsgTypes {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
