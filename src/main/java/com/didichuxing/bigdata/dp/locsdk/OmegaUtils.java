/*
 * Packs the online flag, the message and the business state into a fresh map, then sends them to
 * Tracker as one locsdk_network_state event.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didi.sdk.business.api.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the location SDK.
 */
public class OmegaUtils {
    public static void trackNetworkState(boolean online, String msg, String state, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("online", online);
        params.put("msg", msg);
        params.put("biz_state", state);
        Tracker.getInstance().trackEvent("locsdk_network_state", params);
    }
}
