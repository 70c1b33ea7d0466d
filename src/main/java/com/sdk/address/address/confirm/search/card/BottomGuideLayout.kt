/*
 * Base card layout that only stores an item click listener for subclasses to fire with the tapped
 * address.
 */
package com.sdk.address.address.confirm.search.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.sdk.poibase.model.RpcPoi

/**
 * 底部引导卡片的基类, 点击卡片中的地址时回调 ItemClickListener
 */
open class BottomGuideLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Protected so subclasses can fire it; while it is null, clicks do nothing.
     */
    protected var clickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener?) {
        clickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(poi: RpcPoi?)
    }
}
