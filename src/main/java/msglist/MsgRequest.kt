/*
 * Each loadPage call sends one request for a tab and page, asking for PAGE_SIZE items. The result
 * or the failure goes to whichever listener is set when the reply arrives, not when the request
 * was made.
 */
package msglist

import app.message.MessageBoxRequest
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Loads pages of the message box (through [MessageBoxRequest]) and reports them to its listener.
 */
class MsgRequest {

    interface Listener {
        fun onRequestResult(result: PagerInfo?)
        fun onRequestFailed()
    }

    /**
     * May be null; a reply that arrives while no listener is set is ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun loadPage(tabType: Int, page: Int) {
        MessageBoxRequest.fetchMessageBox(AppHolder.getInstance().appContext, tabType, page, PAGE_SIZE,
            object : NetRequestCallback<PagerInfo> {
                override fun onReceiveResponse(id: String?, result: PagerInfo?) {
                    // A null result is passed on as it is, so the listener must handle it.
                    listener?.onRequestResult(result)
                }

                override fun onReceiveError(id: String?, result: BaseNetResponse?) {
                    listener?.onRequestFailed()
                }
            })
    }

    companion object {
        /** A full page; the list shows "load more" after one. */
        const val PAGE_SIZE = 10
    }
}
