/*
 * Shows the order card's tags as a row of plain text views, one per tag, rebuilt on every setData
 * call.
 */
package sfc.home.ordercard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse

/**
 * 订单卡片的标签行
 */
class TagListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setData(tags: ArrayList<SFCOrderResponse.Tag>) {
        // Clears the old tags first, so repeated binds do not pile up.
        removeAllViews()
        tags.forEach { tag -> addView(TextView(context).apply { text = tag.text }) }
    }
}
