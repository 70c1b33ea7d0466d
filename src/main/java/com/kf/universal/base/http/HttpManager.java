/*
 * Builds the common request parameters for pay calls and passes them, with a url object, to
 * HttpHelper, and creates RPC services against the configured host. Every request starts from
 * buildBaseParams: device and app info first, then payParams values, then values read through
 * PayBaseParamUtil. Each later put replaces an earlier one with the same key. The constructor
 * initialises SystemUtil with the context before anything reads from it.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import device.SuuidUtil;

import collection.MapUtil;

import java.util.HashMap;
import java.util.Map;

import appinfo.AppUniIdUtil;

public class HttpManager {

    public static final String TAG = "HttpManager";
    public Context context;
    public UniversalPayParams payParams;
    public String host;
    public HttpHelper httpHelper;

    public HttpManager(Context context, UniversalPayParams payParams, String host) {
        SystemUtil.init(context);
        this.context = context;
        this.httpHelper = new HttpHelper();
        this.payParams = payParams;
        this.host = host;
    }

    public Map<String, Object> sendRequest(Object url) {
        Map<String, String> params = buildBaseParams();
        return httpHelper.sendRequest(params,url);
    }

    public Map<String, Object> sendRequestWithParams(@Nullable Map<String, String> inputParams, Object url) {
        Map<String, String> params = buildBaseParams();
        // Caller values are added after the base ones, so a caller key such as "oid" replaces the
        // base value.
        if (!MapUtil.isEmpty(inputParams)) {
            params.putAll(inputParams);
        }
        return httpHelper.sendRequest(params, url);
    }

    public <T extends RpcService> T createService(Class<T> rpcClass) {
        // A new factory is built on each call, and the service is bound to the host given at
        // construction.
        return new RpcServiceFactory(context).twohundredtwentysevenhlppceyf(rpcClass, host);
    }

    public Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();

        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());

        // Without payParams, the oid, product_id and access_key_id keys are absent from the map.
        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", "" + payParams.bid);
            params.put("access_key_id", "" + payParams.accessKeyId);
            params.put("token", payParams.outToken);
        }

        // An exception from any lookup stops the rest of this block. Keys already put stay, and
        // the map is still logged and returned.
        try {
            params.put("lang", "zh-CN");

            params.put("suuid", SuuidUtil.getSuuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", PayBaseParamUtil.getParam(context, "uuid"));
            // This put replaces any token taken from payParams above.
            params.put("token", PayBaseParamUtil.getParam(context, "token"));
            params.put("app_uni_id", AppUniIdUtil.getAppUniId(context));

            Map<String, Object> extraParams = PayBaseParamUtil.getExtraParams(context);
            // Extra params go last, so they can replace any base key. Entries with a null key or
            // value are skipped, and values are stored as their toString.
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // the token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return params;
    }
}
