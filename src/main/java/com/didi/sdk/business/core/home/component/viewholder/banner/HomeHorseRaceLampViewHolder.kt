/*
 * Renders a vertically cycling marquee of marketing banners as one row of the home list. Both full
 * binds and payload binds feed refreshBanner, which re-renders, records show events and stores the
 * list in a process-wide cache only when the banners changed or the view is still empty. Every
 * refresh then reattaches the item click handler, which records the click and opens the banner's
 * target.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppEnv
import com.didi.sdk.business.api.AppletRouter
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.api.TrackContext
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.FastJsonComparator
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.sdk.business.core.home.util.HomeTrack
import com.didi.sdk.business.core.home.util.MktConfig
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.utils.DataCache
import com.google.gson.Gson

class HomeHorseRaceLampViewHolder(itemView: View) : HHHomeListAdapter.BaseViewHolder(itemView) {
    companion object FACTORY {
        private val LAYOUT_ID: Int = R.layout.hh_home_layout_horse_race_lamp
        /**
         * The view is inflated without attaching it to the group, which only supplies layout
         * params, so the list can attach the holder's view itself.
         */
        fun create(layoutInflater: LayoutInflater, group: ViewGroup? ): HomeHorseRaceLampViewHolder {
            return HomeHorseRaceLampViewHolder(layoutInflater.inflate(LAYOUT_ID, group, false))
        }
    }

    private val verticalMarquee = itemView.findViewById<VerticalCarouselView>(R.id.carouselView)

    private val gson = Gson()

    /**
     * Only item type 11 carries banner data. Any other type throws IllegalStateException through
     * error() in debuggable builds and is only logged otherwise, so the previous content stays on
     * screen.
     */
    override fun bind(itemData: HomeApi.Item, position: Int) {
        if (itemData.type == 11) {
            refreshBanner(itemData.data as HomePageInfo.BannerInfo)
        } else {
            val tip = "The type(${itemData.type}) mismatch, expect type is 11"
            if (AppEnv.getInstance().isDebuggable) {
                error(tip)
            } else {
                BusinessLogger.getLogger().error(tip)
            }
        }
    }

    /**
     * Partial update path: it refreshes only when the "dt" entry exists and is non-null, and a
     * value of another type fails the cast with ClassCastException.
     */
    override fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {
        val data = payloads["dt"]
        if (data != null) {
            refreshBanner(data as HomePageInfo.BannerInfo)
        }
    }

    private fun isSameRewardList(oldList: List<HomeRewardInfo.Data.Banner>?, newList: ArrayList<HomeRewardInfo.Data.Banner>?): Boolean {
        if (oldList?.size != newList?.size) {
            return false
        }

        if (oldList != null && newList != null) {
            if (oldList.size > 0) {
                return  oldList.indices.all {  i ->
                    when (oldList[i]) {
                        is HomeRewardInfo.Data.Banner -> {
                            val oldBanner = oldList[i]
                            val newBanner = newList[i]
                            oldBanner.activityId == newBanner.activityId &&
                                    oldBanner.jumpUrl == newBanner.jumpUrl &&
                                    oldBanner.jumpUrlType == newBanner.jumpUrlType &&
                                    oldBanner.content== newBanner.content &&
                                    oldBanner.title == newBanner.title
                        }
                        else -> false
                    }
                }
            }
        }
        return false
    }

    private fun refreshBanner(bannerInfo: HomePageInfo.BannerInfo) {
        // Null banners return before anything else, so the view and its click listener keep their
        // previous state. An empty list still goes through the comparison and rendering below.
        val bannerList = bannerInfo.banners ?: return
        // Only re-render when the banners differ from the cached ones, or this holder shows none yet
        if (verticalMarquee.childCount == 0 || DataCache.getInstance().get("hh_mkt_resource_sw") == null
            || !FastJsonComparator.isEqualJson(
                gson.toJson(DataCache.getInstance().get("hh_mkt_resource_sw")), gson.toJson(bannerInfo.banners))) {
            // The cache key is shared process-wide, so a holder that already shows banners
            // re-renders and tracks only when the list differs from the last one stored by any
            // holder. The list is compared as Gson JSON, so equal content counts as unchanged even
            // in a new object.
            DataCache.getInstance().put("hh_mkt_resource_sw", bannerList)
            // Show events are recorded only on the re-render path, one per banner, so unchanged
            // data does not produce repeat impressions.
            if (MktConfig.isEnabled()) {
                bannerInfo.banners?.forEach {
                    HomeTrack.trackMktResourceShow(it.logData, it.title, LocService.get().cityId, TrackContext.getParams().source)
                }
            }
            verticalMarquee.setAutoPlay(bannerInfo.autoPlay, false)
            verticalMarquee.setData(bannerList)
        }

        // The listener is set on every refresh, even when the data was unchanged, replacing any
        // earlier one. It receives the clicked banner as it.
        verticalMarquee.setOnItemClickListener {
            // Rapid repeat taps are dropped before any tracking or navigation happens.
            if (ClickFilter.isFastClick()) {
                return@setOnItemClickListener
            }
            HomeTrack.trackMktResourceClick(it.logData, it.title)
            HomeAdTrackHelper.trackClicks(it.clickTracks)

            // Only "h5" URLs go through the scheme router and "applets" through the applet router.
            // Any other type, including null, is still tracked but opens nothing.
            when (it.jumpUrlType) {
                "h5" -> SchemeRouter.get().open(itemView.context, it.jumpUrl)
                "applets" -> AppletRouter.get().openApplet(it.jumpUrl)
            }
        }
    }
}
