/*
 * Entry point through which a host app installs the request header and parameter proxies for the
 * payment module. The header proxy is stored as given in HeaderProxyHolder. The parameter proxy is
 * wrapped before being stored in ParamProxyHolder, so every parameter map it yields starts with a
 * token entry. The single instance comes from SingletonHolder, hence the private constructor.
 */
package com.kf.universal.base.open;

import android.content.Context;

import com.kf.universal.base.open.proxy.IHeaderProxy;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.HeaderProxyHolder;
import com.kf.universal.base.proxy.ParamProxyHolder;
import com.kf.universal.base.singleton.SingletonHolder;

import java.util.HashMap;

public class PayProxyHolder {

    private PayProxyHolder() {
    }

    public static PayProxyHolder getInstance() {
        return SingletonHolder.getInstance(PayProxyHolder.class);
    }

    /**
     * 设置接口请求 Header 代理类
     */
    public void setHeaderProxy(final IHeaderProxy headerProxy) {
        HeaderProxyHolder.setHeaderProxy(headerProxy);
    }

    /**
     * 设置接口请求参数代理类
     */
    public void setParamProxy(final IParamProxy paramProxy) {
        // The wrapper is stored even when paramProxy is null. In that case getToken returns an
        // empty string and getParams returns a map holding only the token.
        ParamProxyHolder.setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // The token is put first so that a "token" key in the custom map overrides it.
                // getToken here calls the wrapper's own method, not the caller's proxy directly.
                params.put("token", getToken(context));

                HashMap<String, Object> customParams = null;
                if (paramProxy != null) {
                    customParams = paramProxy.getParams(context);
                }

                if (customParams != null) {
                    params.putAll(customParams);
                }

                return params;
            }

            @Override
            public String getToken(Context context) {
                return paramProxy == null ? "" : paramProxy.getToken(context);
            }
        });
    }
}
