/*
 * Builder for one track event. It collects an id, optional extra text and parameters, then report
 * passes them to ThirdPartyLoginManager.track, which queues delivery.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {
    public String eventId;
    public String extra;
    public Map<String, Object> params;

    public ThirdTrackUtil(String eventId) {
        this.eventId = eventId;
        this.params = new HashMap();
    }

    public ThirdTrackUtil addParam(String key, Object value) {
        // Empty keys and null values are dropped rather than stored, so addParam calls can be
        // chained without checks, and a repeated key overwrites the earlier value.
        if (this.params != null && !TextUtils.isEmpty(key) && value != null) {
            this.params.put(key, value);
        }
        return this;
    }

    public ThirdTrackUtil(String eventId, String extra) {
        this.eventId = eventId;
        this.extra = extra;
        this.params = new HashMap();
    }

    public void report(AbsThirdPartyLoginBase login) {
        ThirdPartyLoginManager.track(login, this.eventId, this.extra, this.params);
    }
}
