/*
 * Subclasses report the method type and channel id, validate prepay and pay parameters, and start
 * paying in doPay. mCallBack is a public field that the caller sets, and mContext keeps the
 * constructor's context.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

/**
 * One way to pay. doPay starts it; the outcome goes to mCallBack.
 */
public abstract class PayMethod {
    public Context mContext;
    public CallBack mCallBack;

    public PayMethod(Context context) {
        this.mContext = context;
    }

    public abstract int getMethodType();

    public abstract int getChannelId();

    public abstract <T> boolean isValidPrepayParam(T orderPayInfo);

    public abstract <T> boolean isValidPayParam(T payParam);

    public abstract void doPay(PrepayInfo payParam);

    public interface CallBack {
        void onComplete();

        void onError(int code, String message);
    }
}
