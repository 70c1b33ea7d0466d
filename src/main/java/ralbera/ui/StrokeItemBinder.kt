/*
 * Binds the same StateDetectionBinding row as SolidItemBinder, but passes the content through
 * TextUtil.formatText with the app's number format and styles the action button with a stroke
 * background and dark text. Data flows from the DetectItemModel into the row's views on each bind,
 * with Tracker exposure reported first (code 1, item type). The click handler routes to the action
 * URL when one is present and always reports the click afterwards.
 */
package ralbera.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import databinding.StateDetectionBinding
import me.drakeet.multitype.ItemViewBinder
import model.DetectResult.DetectItemModel
import tracking.Tracker

class StrokeItemBinder(private val mContext: Context) : ItemViewBinder<DetectItemModel, StrokeItemBinder.ViewHolder>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(StateDetectionBinding.inflate(inflater, parent, false))
    }
    
    override fun onBindViewHolder(holder: ViewHolder, item: DetectItemModel) {
        Tracker.reportExpose(1, item.type)
        holder.binding.titleView.text = item.title
        // The content goes through TextUtil.formatText with the number format from AppConfig
        // rather than being assigned as is.
        holder.binding.contentView.text = TextUtil.formatText(item.content, AppConfig.getInstance().numberFormat())
        
        if (!TextUtils.isEmpty(item.action?.text)) {
            holder.binding.actionButton.setVisibility(View.VISIBLE)
            holder.binding.actionButton.setTextColor(holder.binding.actionButton.resources.getColor(R.color.color_333333))
            holder.binding.actionButton.text = item.action?.text
            holder.binding.actionButton.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
            
            holder.binding.actionButton.setOnClickListener {
                // A null or empty URL skips routing, yet the click is still reported below.
                if (!TextUtils.isEmpty(item.action?.url)) {
                    item.action?.url?.let { url ->
                        SchemeRouter.getInstance().openUrl(mContext, url)
                    }
                }
                // Reported even when no URL was opened; orEmpty sends an empty string if the
                // action text is null.
                Tracker.reportClick(1, item.type, item.action?.text.orEmpty())
            }
        } else {
            // Set explicitly because a recycled holder may keep a visible button from its previous
            // item.
            holder.binding.actionButton.setVisibility(View.GONE)
        }
    }
    
    class ViewHolder(val binding: StateDetectionBinding) : RecyclerView.ViewHolder(binding.root)
}
