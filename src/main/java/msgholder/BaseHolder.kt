package msgholder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MsgAdapterFactory
import com.didi.sdk.business.core.msg.api.config.MsgBaseHolder

/**
 * Base of the message-box holders; keeps the callback the factory was given.
 */
abstract class BaseHolder(itemView: View, val callBack: MsgAdapterFactory.CallBack) : MsgBaseHolder(itemView)

/** Text message. */
class TextHolder(itemView: View, callBack: MsgAdapterFactory.CallBack) : BaseHolder(itemView, callBack)

/** Voice message. */
class SpeakerHolder(itemView: View, callBack: MsgAdapterFactory.CallBack) : BaseHolder(itemView, callBack)

/** Image message. */
class ImageHolder(itemView: View, callBack: MsgAdapterFactory.CallBack) : BaseHolder(itemView, callBack)

/** Service notice. */
class ServiceNoticeHolder(itemView: View, callBack: MsgAdapterFactory.CallBack) : BaseHolder(itemView, callBack)
