/*
 * Confirm card that inflates its own layout and shows the address from a CommonAddressResult. It
 * reports its hidden-to-shown change, with its height, to a state listener. Tapping the address
 * fires the base class's item listener with the held address.
 */
package com.sdk.address.address.confirm.search.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi

/**
 * 搜索场景的确认卡片: 显示选中的地址和确认按钮
 */
class SearchConfirmBottomGuideLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BottomGuideLayout(context, attrs, defStyleAttr) {
    private val addressView: TextView
    private val confirmView: View
    /**
     * Starts hidden; only showAddressResult changes it, and only to shown, so the listener hears
     * the change at most once.
     */
    private var cardState = STATE_HIDDEN
    var bottomCardStateChangeListener: BottomCardStateListener? = null
    var confirmAddress: RpcPoi? = null
        private set

    val guideBestViewCardHeight: Int
        get() = measuredHeight

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.search_confirm_bottom_guide_layout, this)
        addressView = findViewById(R.id.confirm_guide_address)
        confirmView = findViewById(R.id.confirm_guide_destination)
        // Reads confirmAddress at tap time, so the address is null before showAddressResult or
        // when the result had no address.
        addressView.setOnClickListener { clickListener?.onItemClick(confirmAddress) }
    }

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        confirmView.isClickable = clickableAndEnable
        confirmView.isEnabled = clickableAndEnable
    }

    fun showAddressResult(result: CommonAddressResult?, isDrag: Boolean) {
        confirmAddress = result?.address
        addressView.text = confirmAddress?.base_info?.displayname
        // Example: the first call reports (0, 1, height) and sets the state to 1; later calls only
        // change the text.
        if (cardState != STATE_SHOWN) {
            // Notified before cardState changes, so before holds the old state.
            bottomCardStateChangeListener?.onBottomCardStateChanged(cardState, STATE_SHOWN, guideBestViewCardHeight)
            cardState = STATE_SHOWN
        }
    }

    interface BottomCardStateListener {
        fun onBottomCardStateChanged(before: Int, current: Int, height: Int)
        fun onBottomCardOffset(offset: Float)
    }

    companion object {
        const val STATE_HIDDEN = 0
        const val STATE_SHOWN = 1
    }
}
