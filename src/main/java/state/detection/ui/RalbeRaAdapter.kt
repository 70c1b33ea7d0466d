/*
 * Renders each DetectItemModel.Item as a multitype list row inflated from StateDetectionBinding.
 * Every bind logs the item, fills title and subtitle, and gives the button one fixed style.
 * Tapping the button launches through LaunchUtils and then logs the click with the button's text.
 */
package state.detection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.LaunchUtils
import model.DetectItemModel
import databinding.StateDetectionBinding
import tracking.RalbeRaEvents
import me.drakeet.multitype.ItemViewBinder

class RalbeRaAdapter :
    ItemViewBinder<DetectItemModel.Item, RalbeRaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = StateDetectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: DetectItemModel.Item
    ) {

        // Runs on every bind, so a recycled row reports the event again.
        RalbeRaEvents.onItemBound(1, item.id)

        holder.binding.apply {
            title.text = item.title
            subtitle.text = item.subtitle

            // Resetting visibility and style on each bind stops a recycled row from keeping
            // earlier button state.
            button.visibility = View.VISIBLE
            button.setTextColor(button.resources.getColor(R.color.white))
            // A null button leaves the label empty while the button stays visible.
            button.text = item.button?.text
            button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)

            button.setOnClickListener {
                LaunchUtils.Companion.launch(
                    AppHolder.getInstance().appContext,
                    null
                )

                // Missing button text is logged as an empty string.
                RalbeRaEvents.onButtonClick(
                    1, item.id, item.button?.text ?: ""
                )
            }
        }
    }

    class ViewHolder(val binding: StateDetectionBinding) : RecyclerView.ViewHolder(binding.root)
}
