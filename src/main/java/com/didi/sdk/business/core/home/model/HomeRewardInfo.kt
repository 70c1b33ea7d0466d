/*
 * Plain holders of the reward reply; each banner carries its texts, a jump target and its type,
 * logging data and click-tracking urls.
 */
package com.didi.sdk.business.core.home.model

/**
 * Home reward reply; its banners feed the marketing marquee.
 */
class HomeRewardInfo {
    class Data {
        class Banner {
            var activityId: String? = null
            var title: String? = null
            var content: String? = null
            /** "h5" opens jumpUrl as a page, "applets" as a mini-program. */
            var jumpUrlType: String? = null
            var jumpUrl: String? = null
            /**
             * Values are untyped and may be null.
             */
            var logData: Map<String, Any?>? = null
            var clickTracks: List<String>? = null
        }
    }
}
