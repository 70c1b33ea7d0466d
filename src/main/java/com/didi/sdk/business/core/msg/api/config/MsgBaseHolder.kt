package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder of the message list; [MsgAdapterFactory] makes them by view type.
 */
abstract class MsgBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
