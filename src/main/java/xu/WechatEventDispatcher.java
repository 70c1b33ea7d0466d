/*
 * Static relay that forwards each received request or reply to whichever listener was set last;
 * when none is set, events are dropped.
 */
package xu;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Hands the social-login SDK's callbacks, as its entry activity receives them, to the one listener set last.
 */
public final class WechatEventDispatcher {

    private static WechatEventListener listener;

    private WechatEventDispatcher() {
    }

    public static void setListener(WechatEventListener eventListener) {
        listener = eventListener;
    }

    public static void onReq(BaseReq req, Activity activity) {
        // Read into a local once, so the null check and the call see the same listener even if
        // setListener runs in between.
        WechatEventListener l = listener;
        if (l != null) {
            l.onReq(req, activity);
        }
    }

    public static void onResp(BaseResp resp, Activity activity) {
        WechatEventListener l = listener;
        if (l != null) {
            l.onResp(resp, activity);
        }
    }
}
