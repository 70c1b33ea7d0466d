/*
 * Configures the SafetyGod SDK from a Context: a style code is picked from the brand, init
 * receives a location provider reading coordinates from LocService plus the URL and style, a
 * listener routes requested URLs through SchemeRouter, and finally a camera permission tips text
 * is set. The same style value drives both the init argument and which string resource becomes the
 * tips text.
 */
package safety

import android.content.Context
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.SchemeRouter
import com.peltelin.driver.R
import safetygod.SafetyGod
import safetycallback.LocationProvider
import safetycallback.SafetyGodListener
import brand.BrandConfig
import org.json.JSONObject

/**
 * 安全之神初始化工具类
 */
object SafetyGodInitHelper {

    private const val TAG = "SafetyGodInitHelper"

    private const val URL = "https://security.example"


    @JvmStatic
    fun initialize(context: Context) {
        // Kf brand yields 1, any other brand 4; the tips text below tests for 1.
        var style = if (BrandConfig.isKfBrand()) 1 else 4
        BusinessLogger.getLogger().log(TAG, "style is:${style}")
        //安全之神初始化
        SafetyGod.init(context, object :
            LocationProvider {
            override fun getLat(): Double {
                return LocService.getInstance().getLat()
            }

            override fun getLng(): Double {
                return LocService.getInstance().getLng()
            }

            override fun getExtraInfo(): String {
                return ""
            }

        }, URL, style);

        /**
         * 设置监听事件
         */
        SafetyGod.setListener(object :
            SafetyGodListener {
            override fun onData(jsonObject: JSONObject) {}

            override fun onOpenUrl(url: String) {
                // The listener keeps the Context given to initialize for routing.
                SchemeRouter.getInstance().open(context, url)
            }
        })

        //相机权限提示弹窗显示的文字内容(自定义文案)
        val content = if (style == 1) context.getString(R.string.kf_camera_permission_tips_window_content) else context.getString(
            R.string.hh_camera_permission_tips_window_content)
        SafetyGod.setTipsContent(content)
    }
}
