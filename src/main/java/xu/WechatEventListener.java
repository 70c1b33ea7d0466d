/*
 * Two callbacks, one per message direction, that the dispatcher calls with the activity that
 * received the message.
 */
package xu;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Receives the social-login SDK's requests and replies, with the activity that delivered them.
 */
public interface WechatEventListener {
    void onReq(BaseReq req, Activity activity);

    void onResp(BaseResp resp, Activity activity);
}
