/*
 * Wraps the drunk-report network calls in DrunkReportBiz behind plain success and failure
 * callbacks. Each response counts as a success only when it is non-null, its errno is 0 and its
 * data is non-null. Anything else, including a network error, goes to onFailure. report checks its
 * three string arguments before sending, and reportTripInfoPage runs through report with a
 * callback that broadcasts an action when the report succeeds.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import kotlin.jvm.JvmStatic

class DrunkReportHelper private constructor() {
    interface RequestReportInfoCallback {
        fun onSuccess(info: DrunkReportInfo.Data)

        fun onFailure()
    }

    interface ReportCallback {
        fun onSuccess(info: DrunkReportResult.Data)

        fun onFailure()
    }

    /**
     * onFailure stays abstract for subclasses to implement. A subclass that overrides onSuccess
     * must call super, or the broadcast is not sent.
     */
    abstract class TripInfoPageReportCallback : DrunkReportHelper.ReportCallback {
        override fun onSuccess(info: DrunkReportResult.Data) {
            // This literal matches ACTION_TRIP_DRUNK_REPORT_SUCCEED declared in the companion
            // object.
            BroadcastUtil.sendBroadcast("com.didi.sdk.business.api.action.drunk_report_succeed");
        }
    }

    companion object {

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                public override fun onReceiveResponse(id: String?, info: DrunkReportInfo?) {
                    // A response with errno 0 but null data still ends in onFailure.
                    if (info != null && info.errno == 0 && info.data != null) {
                        callback.onSuccess(info.data);
                    } else {
                        callback.onFailure();
                    }

                }

                public override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFailure();
                }
            });
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // All three arguments must pass this emptiness check before the non-null assertions
            // below run.
            if (!TextUtil.isEmpty(orderId) && !TextUtil.isEmpty(questionId) && !TextUtil.isEmpty(answerType)) {
                DrunkReportBiz.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                    public override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                        // This uses the same success rule as requestWhenWaitPassenger, so a
                        // non-zero errno reports failure even when data is present.
                        if (result != null && result.errno == 0 && result.data != null) {
                            callback.onSuccess(result.data);
                        } else {
                            callback.onFailure();
                        }

                    }

                    public override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback.onFailure();
                    }
                });
            } else {
                // Any missing argument cancels the report without a request
                BusinessLogger.logger().log("", "report cancel");
                callback.onFailure();
            }
        }

        @JvmStatic
        public fun reportTripInfoPage(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            report(orderId, questionId, answerType, callback);
        }

        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        const val REPORT_LOADING_TIMEOUT = 6000L
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"
    }
}
