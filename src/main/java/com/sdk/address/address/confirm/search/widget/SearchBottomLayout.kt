/*
 * Wraps an inflated address-confirm card and relays its events to a single outside
 * DestinationListener. The init block inflates the layout, finds the card, and wires its state,
 * offset, item and confirm-button callbacks. Each callback reads destinationListener only when it
 * fires, so the listener can be set or replaced after construction, and events are dropped while
 * it is null. showConfirmCard makes both this view and the card visible, fills the card and
 * re-enables its confirm button.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.address.address.confirm.search.card.BottomGuideLayout
import com.sdk.address.address.confirm.search.card.SearchConfirmBottomGuideLayout
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * 搜索场景的底部地址确认卡片
 */
class SearchBottomLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val guideConfirmCard: SearchConfirmBottomGuideLayout

    /**
     * Null until set; while it is null, every forwarded event is silently skipped.
     */
    private var destinationListener: DestinationListener? = null

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        guideConfirmCard.setConfirmButtonClickableAndEnable(clickableAndEnable)
    }

    fun setOnDestinationBottomLayoutListener(listener: DestinationListener?) {
        destinationListener = listener
    }

    fun showConfirmCard(isDrag: Boolean, commonAddressResult: CommonAddressResult?) {
        this.visibility = View.VISIBLE
        guideConfirmCard.visibility = View.VISIBLE
        guideConfirmCard.showAddressResult(commonAddressResult, isDrag)
        // Re-enables the button on every show, so a disable from an earlier call does not carry
        // over to a new address.
        setConfirmButtonClickableAndEnable(true)
    }

    fun hideConfirmCard() {
        // Only the card is hidden; this layout keeps its own visibility, which showConfirmCard set
        // to VISIBLE.
        guideConfirmCard.visibility = View.GONE
    }

    fun getConfirmCardHeight(): Int {
        // Uses laid-out bounds, so it reflects the last layout pass and is 0 before the card has
        // first been laid out.
        return guideConfirmCard.bottom - guideConfirmCard.top
    }

    val guideBestViewCardHeight: Int
        get() = guideConfirmCard.guideBestViewCardHeight

    private var selectParam: PoiSelectParam<*, *>? = null

    fun setSelectParam(selectParam: PoiSelectParam<*, *>?) {
        this.selectParam = selectParam
    }

    interface DestinationListener {
        fun onItemClick(poi: RpcPoi?)
        fun onConfirmClick(poi: RpcPoi?)
        fun onBottomCardStateChanged(oldState: Int, newState: Int, cardHeight: Int)
        fun onBottomCardOffset(offset: Float)
    }

    init {
        // Attaches the inflated views to this layout, so the card id must exist in that layout for
        // the lookup below to succeed.
        LayoutInflater.from(context).inflate(R.layout.search_bottom_layout, this)

        guideConfirmCard = findViewById(R.id.search_guide_confirm_layout)

        guideConfirmCard.bottomCardStateChangeListener =
            object : SearchConfirmBottomGuideLayout.BottomCardStateListener {
                override fun onBottomCardStateChanged(before: Int, current: Int, height: Int) {
                    destinationListener?.onBottomCardStateChanged(before, current, height)
                }

                override fun onBottomCardOffset(offset: Float) {
                    destinationListener?.onBottomCardOffset(offset)
                }
            }

        guideConfirmCard.findViewById<View>(R.id.confirm_guide_destination).setOnClickListener {
            // Reads the card's confirmAddress at click time, so the listener gets the address
            // shown then, which may be null.
            destinationListener?.onConfirmClick(guideConfirmCard.confirmAddress)
        }
        guideConfirmCard.setItemClickListener(object : BottomGuideLayout.ItemClickListener {
                override fun onItemClick(poi: RpcPoi?) {
                    destinationListener?.onItemClick(poi)
                }
            }
        )
    }
}
