package com.didi.sdk.business.core.home.model

/**
 * Home page cards.
 */
class HomePageInfo {
    /** Data of the marketing marquee card (home item type 11). */
    class BannerInfo(
        var banners: ArrayList<HomeRewardInfo.Data.Banner>? = null,
        var autoPlay: Boolean? = null
    )
}
