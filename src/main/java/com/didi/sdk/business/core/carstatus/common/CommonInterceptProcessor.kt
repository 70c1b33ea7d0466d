/*
 * Routes an InterceptParam to a shared handler chosen by its model type: showing a dialog, opening
 * a URL through the scheme router, starting face verification, or requesting audio-record
 * permission. The dialog, URL and permission branches need a valid Activity, while the face branch
 * does not check it. The method returns true only when a handler was started, and face results
 * arrive later through the param's callback.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.FaceVerifier
import com.didi.sdk.business.api.FaceVerifyService
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.tools.utils.ActivityUtil
import com.didi.sdk.tools.utils.TextUtil
import kotlin.jvm.JvmStatic

/**
 * 封装一些公共的处理逻辑，不做扩展
 */
object CommonInterceptProcessor {

    /******************************** 一些公共的拦截 ********************************/

    @JvmStatic
    fun handleIntercept(interceptParam: InterceptParam?):Boolean{
        if (interceptParam == null){
            return false
        }
        val model = interceptParam.model ?: return false
        // The current activity is preferred, and the top activity is used only when it is null.
        var activity = AppHolder.getInstance().currentActivity
        if (activity == null){
            activity = ActivityService.getInstance().topActivity
        }
        when (model.type){
            1,
            2,
            3 -> {
                if (model.dialogInfo == null || ActivityUtil.isInvalid(activity)){
                    return false
                }
                // The window style is forced to 1 for every caller before showing.
                //业务调用都统一
                model.dialogInfo?.windowStyle = 1
                DialogService.getInstance().showDialog(activity!!,model.dialogInfo, interceptParam.extra)
                return true
            }
            4 -> {
                val interruptUrl = interceptParam.model?.otherData?.interruptUrl
                // Type 4 needs a non-empty interruptUrl, and an empty one or an invalid activity
                // returns false without routing.
                if (TextUtil.isEmpty(interruptUrl) || ActivityUtil.isInvalid(activity)){
                    return false
                }
                SchemeRouter.getInstance().openUrl(activity!!, interceptParam.model?.otherData?.interruptUrl ?: "")
                return true
            }
            5 -> {
                val otherData = interceptParam.model?.otherData ?: return false
                //人脸识别
                FaceVerifyService.getInstance().verify(FaceVerifier.Request.Builder()
                        .setBizCode(if (interceptParam.model?.otherData?.bizCode ?: 0 > 0) interceptParam.model?.otherData?.bizCode ?: 0 else 80000)
                        .setFaceSession(interceptParam.model?.otherData?.faceSession)
                        .build()) {
                    onFaceVerifyResult(interceptParam ,it)
                }
                return true
            }
            7 -> {
                if (!ActivityUtil.isInvalid(activity)) {
                    AudioRecordService.getProvider().requestPermission(activity as? FragmentActivity, null)
                    return true
                }
            }
        }
        // Reached for any type not listed, such as 6, and when type 7 has no valid activity.
        return false
    }

    private fun onFaceVerifyResult(
        interceptParam: InterceptParam,
        result: FaceVerifier.Result
    ) {
        // Only the success flag is forwarded, and a null callback drops the result.
        interceptParam.callback?.onResult(result.isSuccess)
    }

}
