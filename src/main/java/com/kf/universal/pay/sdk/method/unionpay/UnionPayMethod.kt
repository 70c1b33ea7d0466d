/*
 * Starts a UnionPay payment by handing the order info to a transparent activity and turning the
 * string result it reports into calls on the inherited callback. doPay registers the callback
 * through a static setter before launching the activity, so the activity has it when the result
 * arrives.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent

import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * Actual Method for unionPayment
 */
class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {
    private val upCallback = object : IUPPayCallBack {
        override fun onResult(result: String?) {
            // A null result falls to the else branch and is reported as error code 5; only
            // "cancel" maps to code 1.
            when (result) {
                "success" -> {
                    mCallBack?.onComplete()
                }
                "cancel" -> {
                    mCallBack?.onError(1, "")
                }
                else -> mCallBack?.onError(5, "")
            }
        }
    }

    override fun getMethodType(): Int {
        return 0
    }

    override fun getChannelId(): Int {
        return 209
    }

    override fun <T> isValidPrepayParam(orderPayInfo: T): Boolean {
        return true
    }

    override fun <T> isValidPayParam(payParam: T): Boolean {
        return true
    }

    override fun doPay(payParam: PrepayInfo) {

        val orderInfo = payParam.unionPayParams?.orderInfo
        UnionPayTransparentActivity.setCallback(upCallback)
        val intent = Intent(mContext, UnionPayTransparentActivity::class.java)
        intent.putExtra("orderInfo", orderInfo)
        mContext.startActivity(intent)
    }

}
