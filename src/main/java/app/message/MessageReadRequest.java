/*
 * Sends a POST that marks one message as read. The instance acts as its own callback, and both
 * callback methods ignore the outcome, so failures are neither reported nor retried.
 */
package app.message;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;

public class MessageReadRequest implements NetRequestCallback<BaseNetResponse> {

    @Override
    public void onReceiveError(String id, BaseNetResponse result) {
    }

    @Override
    public void onReceiveResponse(String id, BaseNetResponse result) {
    }

    /**
     * 标记消息已读
     */
    public void markRead(String msgId) {
        NetParam netParam = new NetParam.Builder()
                .setPath("dReadMessage/index")
                .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
                .setRequestType(NetRequestType.POST)
                .addParam("msg_id", msgId)
                .build();

        // Passes this object as the callback, so the empty handlers above receive the reply.
        NetRequestManager.getInstance().request(netParam, this);
    }
}
