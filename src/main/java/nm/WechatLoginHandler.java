/*
 * Starts a WeChat authorization request and relays the answer to the caller. login first installs
 * a listener with the event dispatcher and then sends the auth request, so the listener is in
 * place when the response arrives. The response becomes a JSON string with a code field, which
 * goes to the callback before the delivering activity is closed.
 */
package nm;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import ws.ServiceProvider;

@ServiceProvider
public class WechatLoginHandler implements LoginHandler {

    @Override
    public void login(Context context, LoginCallback callback) {

        xu.WechatEventDispatcher.setListener(new xu.WechatEventListener() {

            // Starts empty and keeps its last value. A failed or non-auth response therefore
            // reports an empty code, or the code from an earlier success on this same listener.
            public String authCode = "";

            @Override
            public void onReq(BaseReq req, Activity activity) {}

            @Override
            public void onResp(BaseResp resp, Activity activity) {
                JSONObject resultObject = new JSONObject();
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    authCode = ((SendAuth.Resp) resp).code;
                }
                try {
                    resultObject.put("code", authCode);
                    if (callback != null) {
                        callback.onResult(resultObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs in every case, including after a JSON error or when there is no callback.
                activity.finish();
            }
        });

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "didi.login";
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
}
