/*
 * Registers one FusionConfig callback with BusinessManager. The Fusion layer calls its getters
 * later, and each getter reads the current ReqEnv, AppInfo or UserAgentProvider state at that
 * moment.
 */
package fusion

import android.app.Application

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessManager
import com.didi.sdk.business.api.FusionConfig
import com.didi.sdk.business.api.ReqEnv

import kotlin.jvm.JvmStatic

import useragent.UserAgentProvider

object FusionInitializer {

    /**
     * Fusion初始化
     */
    @JvmStatic
    fun initialize(app: Application) {
        BusinessManager.getInstance().setFusionConfig(object : FusionConfig.Callback {
            override fun getPayHost(): String {
                return ReqEnv.getInstance().payHost
            }

            override fun getProductId(): String {
                // The channel code sits between a fixed prefix and suffix, so a channel code of
                // "abc" gives "101-abc-001".
                return String.format("101-%s-001", AppInfo.getInstance().channelCode)
            }

            override fun getUserAgent(): String {
                return UserAgentProvider.getUserAgent()
            }

            override fun getSourceType(): Int {
                return 2
            }
        })
    }
}
