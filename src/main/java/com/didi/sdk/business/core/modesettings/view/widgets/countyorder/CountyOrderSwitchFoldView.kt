/*
 * Shows a clickable title row for a county region switch and opens the region's configured url
 * through SchemeRouter when tapped. The layout is inflated into this LinearLayout once, at
 * construction. Each bindSwitchInfo call then sets visibility, the title and a new click listener.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setTextOrHideWithCallback
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import kotlin.jvm.JvmOverloads

/**
 * 县域订单开关的折叠展示，点击后打开配置的链接
 */
class CountyOrderSwitchFoldView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val mTitleTv = LayoutInflater.from(context).inflate(R.layout.hh_modesettings_layout_county_order_switch_fold, this)
            .findViewById<View>(R.id.county_order_switch_fold_title_tv) as KfTextView

    fun bindSwitchInfo(switchInfo: CountyOrder.CountyRegion?) {
        // A null region passes the first test and is judged only by the title check.
        if ((switchInfo != null && !switchInfo.isFoldable) ||
            TextUtil.isEmpty(switchInfo?.info?.title)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mTitleTv.setTextOrHideWithCallback(switchInfo?.info?.title)
        setOnClickListener {
            // Taps that ClickFilter flags as too fast are dropped before any routing.
            if (ClickFilter.isFastClick()) return@setOnClickListener
            switchInfo?.info?.url?.let {
                // A null or empty url makes the click do nothing.
                it.takeIf { !TextUtil.isEmpty(it) }?.let {
                    SchemeRouter.instance().openScheme(context, it)
                }
            }
        }
    }
}
