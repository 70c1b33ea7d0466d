/*
 * Describes one network request as an immutable value: request type, base url and path, a
 * parameter map, cache, background, retry and thread-type flags, and an optional trace id. Callers
 * fill a Builder, whose field initialisers hold the defaults, then call build. newBuilder copies
 * an existing NetParam back into a Builder so a variant can be derived, and clone is that round
 * trip. Only requestTag stays writable after construction, and getRequestTag reports it to
 * NetRequestObserver.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetParam implements Cloneable
        , NetRequestObserver.RequestTagProvider {
    /**
     * Public and mutable, unlike the other fields. Builder(NetParam) does not copy it, so a clone
     * or derived request starts with a null tag.
     */
    public Object requestTag;
    public final NetRequestType requestType;
    public final String baseUrl;
    public final String path;
    /**
     * An unmodifiable view of the builder's map, not a copy. Writes through getParams throw
     * UnsupportedOperationException, but params added to the same Builder after build also appear
     * here.
     */
    public final Map<String, Object> params;
    public final boolean cacheEnabled;
    /**
     * 默认true, 即在后台请求
     */
    public final boolean background;
    /**
     * 默认false, 即请求失败不重发
     */
    public final boolean retryOnFail;
    public final ThreadType threadType;

    //跟踪TAG
    @Nullable
    public final String traceId;

    /**
     * Defaults are NetRequestType.getDefault(), the NetSpiDepsApi base url read when the Builder
     * is created, cache on, background on, no retry, main thread, and a null path and trace id.
     */
    public static class Builder {
        public final Map<String, Object> params = new HashMap<>();
        public NetRequestType requestType = NetRequestType.getDefault();
        public String baseUrl = NetSpiDepsApi.getDefaultBaseUrl();
        public String path;
        public boolean cacheEnabled = true;
        public boolean background = true;
        //重试机制默认关闭
        public boolean retryOnFail = false;
        // 线程类型, 默认为主线程
        public ThreadType threadType = ThreadType.MAIN;
        public String traceId;

        public Builder() {
        }

        /**
         * @param param 利用param去构造一个builder(克隆).
         */
        public Builder(NetParam param) {
            this.requestType = param.requestType;
            this.baseUrl = param.baseUrl;
            this.path = param.path;
            this.cacheEnabled = param.cacheEnabled;
            this.background = param.background;
            this.retryOnFail = param.retryOnFail;
            this.params.putAll(param.params);
            this.threadType = param.threadType;
            this.traceId = param.traceId;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        /**
         * 设置请求类型
         */
        public Builder setRequestType(final NetRequestType type) {
            this.requestType = type;
            return this;
        }

        /**
         * 设置请求路径
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * 设置请求基地址
         */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * 设置请求是否为后台
         */
        public Builder setBackground(boolean background) {
            this.background = background;
            return this;
        }

        /**
         * 设置请求接口是否支持缓存
         */
        public Builder setCacheEnabled(boolean enable) {
            this.cacheEnabled = enable;
            return this;
        }

        /**
         * 设置请求参数,推荐使用添加参数的方式
         */
        public Builder addParams(Map params) {
            if (null != params && !params.isEmpty()){
                this.params.putAll(params);
            }
            return this;
        }

        /**
         * 添加参数,对Value类型暂时使用Object
         */
        public Builder addParam(String name, Object value) {
            if (null != name && name.trim().length() > 0
                    && null != value && !"".equals(value) && !"null".equals(value)) {
                params.put(name, value);
            }
            return this;
        }

        /**
         * 设置请求失败是否重发
         */
        public Builder setRetryOnFail(boolean retry) {
            this.retryOnFail = retry;
            return this;
        }

        /**
         * 设置请求任务切换线程类型
         */
        public Builder setThreadType(ThreadType type) {
            this.threadType = type;
            return this;
        }

        /**
         * 根据定制好的参数构建NetParam
         */
        public NetParam build() {
            return new NetParam(this);
        }
    }

    public NetParam(NetParam.Builder builder) {
        this.requestType = builder.requestType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        this.params = Collections.unmodifiableMap(builder.params);
        this.cacheEnabled = builder.cacheEnabled;
        this.background = builder.background;
        this.retryOnFail = builder.retryOnFail;
        this.threadType = builder.threadType;
        this.traceId = builder.traceId;
    }

    @Override
    public Object getRequestTag() {
        return requestTag;
    }

    @Override
    public NetParam clone() {
        return this.newBuilder().build();
    }

    public NetParam.Builder newBuilder() {
        return new Builder(this);
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isBackground() {
        return background;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    @Nullable
    public String getTraceId() {
        return traceId;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    /**
     * True for both a null and a zero-length base url, for instance after setBaseUrl(null).
     */
    public boolean isBaseUrlEmpty() {
        return TextUtils.isEmpty(baseUrl);
    }
}
