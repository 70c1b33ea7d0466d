/*
 * Plain holder of one side-bar tool entry: icon, name, and tips text with its colors kept as
 * strings.
 */
package com.didi.sdk.business.core.home.model

/**
 * Driver info reply of the home page; holds the side bar's tool entries.
 */
class HomeDInfoResponse {
    class SideBarItem {
        /**
         * Starts as an empty string rather than null, unlike the other fields.
         */
        var mToolIconUrl: String = ""
        var mToolName: String? = null
        var tipsText: String? = null
        var tipsTextColor: String? = null
        var tipsBgStartColor: String? = null
        var tipsBgEndColor: String? = null
        var tipsBgStrokeColor: String? = null
        /** 1 shows the red dot. */
        var utilShowLittleRedDot: Int = 0
    }
}
