/*
 * Binds detection items into a multitype list row. Each bind reports an exposure and fills the
 * title, the formatted content and the button text, then wires up the button. A click that passes
 * the fast-click filter asks NotifyManager for notification permission and reports the click. Only
 * on success does it show a toast and pass the row's adapter position to the constructor callback.
 */
package nl

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import dl.DetectItemModel

import fl.DetectTracker

class DetectAdapter(val callback: (position : Int) -> Unit) : me.drakeet.multitype.ItemViewBinder<dl.DetectItemModel.DetectItem, DetectAdapter.DetectItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DetectItemHolder {
        val binding = el.DetectItemBinding.inflate(inflater, parent, false)
        return DetectItemHolder(binding)
    }

    /**
     * Runs on every bind, so a row scrolled back into view reports its exposure again.
     */
    override fun onBindViewHolder(holder: DetectItemHolder, item: DetectItemModel.DetectItem) {
        //曝光打点
        DetectTracker.trackShow(0, item.detectType)
        //填入数据
        holder.binding.run {
            titleText.text = item.title
            contentText.text = com.didi.sdk.tools.utils.TextUtil.format(item.content, com.didi.sdk.business.api.BusinessApi.getInstance().getTextConfig())
            actionText.text = item.button?.text

            actionText.setOnClickListener {
                if (!com.didi.sdk.tools.utils.ClickFilter.isFastClick()) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows the row's current place in the list.
                    onItemConfirmed(holder.adapterPosition)
                    // This report does not wait for the permission result, and the label is empty
                    // when the item has no button.
                    DetectTracker.trackClick(0, item.detectType, item.button?.text ?: "")
                }
            }
        }
    }

    private fun onItemConfirmed(position : Int){
        ug.NotifyManager.getInstance().requestNotify(object : ug.NotifyRequester.Callback{
            override fun onSuccess(activity: Activity?) {
                com.didi.sdk.business.view.toast.ToastUtil.show(com.didi.sdk.business.core.ralbera.R.string.hh_state_detection_new_state_detect_message_notify_success)
                    callback(position)
            }

            override fun onFail(activity: Activity?) {
            }
        })
    }


    override fun onBindViewHolder(holder: DetectItemHolder, item: DetectItemModel.DetectItem, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, item, payloads)
    }

    class DetectItemHolder(val binding: el.DetectItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
