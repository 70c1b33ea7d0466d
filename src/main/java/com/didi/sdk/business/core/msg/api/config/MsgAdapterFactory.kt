/*
 * Builds message view holders by view type, giving each a CallBack that reports a MsgCount; create
 * may return null.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import msgcount.MsgCount

interface MsgAdapterFactory {
    fun create(parent: ViewGroup, viewType: Int, callBack: CallBack): MsgBaseHolder?

    interface CallBack {
        fun onMsgCount(msgCount: MsgCount)
    }
}
