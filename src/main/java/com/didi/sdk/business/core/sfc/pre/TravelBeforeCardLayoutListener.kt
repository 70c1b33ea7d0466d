/*
 * Measures the card once after layout, records its height on the shared info object, logs it, and
 * broadcasts that object so receivers can refresh the map.
 */
package com.didi.sdk.business.core.sfc.pre

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelBeforeDetailInfo
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * "全局布局监听器" 用于获取控件的高度大小
 */
internal class TravelBeforeCardLayoutListener(
    private val layout: ConstraintLayout,
    private val info: SFCTravelBeforeDetailInfo?,
    private val fragment: SFCBaseTravelBeforeDetailFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs only once. Unregistering first stops later layout passes from repeating the height
     * write and the broadcast. If info is null, no height is stored.
     */
    override fun onGlobalLayout() {
        // 移除该监听器
        layout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        // 记录布局高度
        info?.height = layout.height

        BusinessLogger.logger().log(
            fragment.getLogTag(),
            "onGlobalLayout： mTravelBeforeCardLayout height = ${layout.height}"
        )

        // 发送刷新地图的广播消息
        BroadcastUtil.sendBroadcast(
            "action_travel_before_detail_refresh_map",
            {
                // 将出行前信息实体类发送出去
                it.putExtra("bundle_data_travel_before_detail", info)
            }
        )
    }
}
