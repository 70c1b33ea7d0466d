/*
 * Receives the outcome of loading one message's audio: failure with type and reason, or success.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.AudioMsgTypes;

public interface AudioLoadListener {
    public void onError(String msgId, String audioUrl, @AudioMsgTypes.Type int type, String errorMsg);

    public void onSuccess(String msgId, String audioUrl);
}
