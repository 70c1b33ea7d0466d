/*
 * Builds the row holders for a message list. create maps an integer view type to a row layout and
 * a holder class. It inflates that layout against the parent and hands the adapter's callback to
 * the holder, so every row type reports back through the same callback.
 */
package msgbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MsgAdapterFactory
import com.didi.sdk.business.core.msg.api.config.MsgBaseHolder
import com.peltelin.driver.R
import msgholder.BaseHolder
import msgholder.ImageHolder
import msgholder.ServiceNoticeHolder
import msgholder.SpeakerHolder
import msgholder.TextHolder

class MsgItemFactory : MsgAdapterFactory {
    // view types: 0 text, 1 speaker, 2 image, 3 service notice
    override fun create(parent: ViewGroup, viewType: Int, callBack: MsgAdapterFactory.CallBack): MsgBaseHolder? {
        var itemHolder: BaseHolder? = null
        // A view type other than 0 to 3 matches no branch, so create returns null.
        when (viewType) {
            0 -> {
                // Inflating with attachToRoot false applies the parent's layout params without
                // adding the view, and leaves attaching it to the caller.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                itemHolder = TextHolder(itemView, callBack)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                itemHolder = SpeakerHolder(itemView, callBack)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                itemHolder = ImageHolder(itemView, callBack)
            }
            3 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                itemHolder = ServiceNoticeHolder(itemView, callBack)
            }
        }
        return itemHolder
    }
}
