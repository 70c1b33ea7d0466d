// Stand-in for the social-login SDK's factory (com.tencent.mm.opensdk). It is a sign-in service that
// cannot be had here: the handle it gives signs no one in. registerApp and sendReq answer false (no
// social app to talk to) and send no reply; a reply reaches the app only when its own caller hands one
// to xu.WechatEventDispatcher.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * context and appId are ignored here. The SDK's handle keeps appId for its requests.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
