/*
 * Turns a DetectItemModel into a StateDetectionBinding row for a multitype RecyclerView list,
 * showing its title, its content and, when the item's action has text, a solid-style button that
 * opens the action's URL through SchemeRouter. Every bind reports an exposure to Tracker with code
 * 1 and the item type, and every button click reports a click with the same code, the type and the
 * button text.
 */
package ralbera.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.statedetection.R
import databinding.StateDetectionBinding
import me.drakeet.multitype.ItemViewBinder
import model.DetectResult.DetectItemModel
import tracking.Tracker

class SolidItemBinder(private val mContext: Context) : ItemViewBinder<DetectItemModel, SolidItemBinder.ViewHolder>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(StateDetectionBinding.inflate(inflater, parent, false))
    }
    
    override fun onBindViewHolder(holder: ViewHolder, item: DetectItemModel) {
        Tracker.reportExpose(1, item.type)
        holder.binding.titleView.text = item.title
        holder.binding.contentView.text = item.content
        
        // TextUtils.isEmpty is true for null, so a missing action or missing action text both take
        // the hidden-button branch.
        if (!TextUtils.isEmpty(item.action?.text)) {
            holder.binding.actionButton.setVisibility(View.VISIBLE)
            holder.binding.actionButton.setTextColor(holder.binding.actionButton.resources.getColor(R.color.white))
            holder.binding.actionButton.text = item.action?.text
            holder.binding.actionButton.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            
            // Each bind sets a new listener tied to the current item, so a recycled holder never
            // opens the previous item's URL.
            holder.binding.actionButton.setOnClickListener {
                item.action?.url?.let { url ->
                    SchemeRouter.getInstance().openUrl(mContext, url)
                }
                Tracker.reportClick(1, item.type, item.action?.text.orEmpty())
            }
        } else {
            // The button is hidden explicitly because a recycled holder may still show the button
            // from an earlier item.
            holder.binding.actionButton.setVisibility(View.GONE)
        }
    }
    
    class ViewHolder(val binding: StateDetectionBinding) : RecyclerView.ViewHolder(binding.root)
}
