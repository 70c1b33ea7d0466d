/*
 * BizManager calls it on the setter's thread for every setBizState call.
 */
package com.didichuxing.bigdata.dp.locsdk.biz;

public interface BizStateListener {
    /**
     * was is the name of the previous state, or "" before the first change.
     */
    void onBizStateChanged(BizState state, String was, String msg);
}
