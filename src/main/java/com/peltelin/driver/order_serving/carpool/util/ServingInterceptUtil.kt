/*
 * Builds an intercept request from an InterceptModel and hands it to the online-state service,
 * with a face-verification callback tied to the calling activity. When verification succeeds, the
 * order cache is told that the face was verified. When it fails, the activity is finished, which
 * closes the serving page.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class ServingInterceptUtil {
    companion object {
        /**
         * Prefix put on every log line written by doIntercept.
         */
        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so the method returns without
            // logging or calling the service.
            if (model == null) {
                return
            }

            BusinessLogger.logger().logWithTag(TAG, "enter serving intercept, type = ${model.type}")
            val builder = InterceptParam.Builder()
            // On failed face verification the serving page is closed
            builder.setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                override fun onResult(successful: Boolean) {
                    BusinessLogger.logger().logWithTag(TAG, "serving intercept-face result：$successful")
                    if (successful){
                        OrderCache.getInstance().onFaceVerified()
                    } else {
                        context.finish()
                    }
                }
            })

            // The callback is set on the builder before build runs, so the param that is built
            // carries it.
            val interceptParam = builder.build(model)

            OnlineStateBusinessService.getInstance().intercept(interceptParam)
        }
    }
}
