/*
 * A single callback; result may be null.
 */
package com.kf.universal.pay.sdk.method.unionpay

/** Gets the card-network wallet's answer: "success", "cancel" or another word for unpaid. */
interface IUPPayCallBack {
    fun onResult(result: String?)
}
