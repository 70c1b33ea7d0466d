/*
 * Receives tracking from ThirdPartyLoginManager: onTrack and onTrackResult run on its background
 * thread, onLegacyTrack on the calling thread.
 */
package com.didi.thirdpartylogin.base;

import java.util.Map;

public interface ThirdPartyLoginTrackListener {
    void onLegacyTrack(String type, AbsThirdPartyLoginBase login);

    void onTrack(AbsThirdPartyLoginBase login, String eventId, String extra, Map<String, Object> params);

    void onTrackResult(AbsThirdPartyLoginBase login, String eventId, Map<String, Object> params);
}
