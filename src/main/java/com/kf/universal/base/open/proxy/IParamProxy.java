/*
 * Contract for supplying extra request parameters and a token, both computed on each call from a
 * Context.
 */
package com.kf.universal.base.open.proxy;

import android.content.Context;

import java.util.HashMap;

/**
 * 发起请求时所带的参数代理
 */
public interface IParamProxy {

    HashMap<String, Object> getParams(Context context);

    String getToken(Context context);
}
