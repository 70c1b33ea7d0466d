/*
 * The caller sets the static callback, then starts this activity with an orderInfo extra. onCreate
 * pays through CardWallet, which returns the answer directly, and the activity finishes at once.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.os.Bundle
import walletsdk.CardWallet

/**
 * Transparent screen that hands the order to the card-network wallet and passes its answer on.
 */
class UnionPayTransparentActivity : Activity() {

    companion object {
        private var callback: IUPPayCallBack? = null

        @JvmStatic
        fun setCallback(callBack: IUPPayCallBack?) {
            callback = callBack
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = CardWallet.pay(this, intent.getStringExtra("orderInfo"))
        // The answer is delivered once.
        val callBack = callback
        // The field is cleared before the callback runs, so the static field no longer holds the
        // listener. A callback that registers a new one keeps that new one.
        callback = null
        callBack?.onResult(result)
        finish()
    }
}
