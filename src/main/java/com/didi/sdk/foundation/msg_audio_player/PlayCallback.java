/*
 * Single-method callback whose onComplete signals that a play operation has ended.
 */
package com.didi.sdk.foundation.msg_audio_player;

public interface PlayCallback {
    public void onComplete();
}
