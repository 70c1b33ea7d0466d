/*
 * Reads the business server settings out of the cache handed to the constructor, mostly with one
 * getter per fixed key that returns the stored value unchanged. Some getters do more. The polling
 * getters turn configured seconds into milliseconds, and the flag getters compare a stored int
 * with a companion constant. getAboutInfo deserializes a list through Gson. getConfigValue falls
 * back to the "https_url" JSON object when the direct key is empty.
 */
package com.didi.sdk.business.config

import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.reflect.TypeToken

/**
 * The cache is passed up to AbsBizServerConfig, and every getter here reads it as `cache`; this
 * class adds no fields of its own.
 */
abstract class BizServerConfig(cache: BizServerConfigCache) : AbsBizServerConfig(cache) {

    companion object {
        /**
         * 轮询检测时间,默认是三秒
         */
        const val DEFAULT_LOC_UPLOAD_INTERVAL = 3L

        /**
         * 听单检测2.0，默认开启
         */
        const val NEW_STATE_DETECT = 1
        const val DEFAULT_CHECK_ORDER_STATUS_TIME = 1800L
        const val HIDDEN_CHANGE_PASSWORD_ENTRANCE = 1
        const val REFRESH_INTERVAL = 60L
    }

    override fun getVoiceEvidenceConf(): String? {
        return cache.getString("voice_evidence_conf")
    }

    // 卡片渐变起始颜色

    override fun getCardGradientStarColor(): String? {
        return cache.getString("card_gradient_star_color")
    }

    // 卡片渐变结束颜色

    override fun getCardGradientEndColor(): String? {
        return cache.getString("card_gradient_end_color")
    }

    // 微信号

    override fun getWechatId(): String? {
        return cache.getString("wechat_id")
    }

    /**
     * The caller picks T, and Gson receives the type captured by an anonymous TypeToken for
     * List<T>.
     */
    override fun <T> getAboutInfo(): List<T>? {
        return cache.getList(
            "about_info",
            object : TypeToken<List<T>>() {}.type
        )
    }

    override fun getPersonalDataUrl(): String? {
        return cache.getString("personal_data_url")
    }

    // 个人数据管理与隐私权保护规则

    override fun getPersonalDataRuleUrl(): String? {
        return cache.getString("personal_data_rule_url")
    }

    override fun getDriverInfoUrl(): String? {
        return cache.getString("driver_info_url")
    }

    override fun getPersonMsgUrl(): String? {
        return cache.getString("person_msg_url")
    }

    override fun getPersonalShareUrl(): String? {
        return cache.getString("personal_share_url")
    }

    // 账户注销

    override fun getAccountCancellationUrl(): String? {
        return cache.getString("account_cancellation_url")
    }

    // 支付账户注销

    override fun getPayaccountCancellationUrl(): String? {
        return cache.getString("payaccount_cancellation_url")
    }

    // 更换手机号弹窗文案

    override fun getChangePhoneAlertContent(): String? {
        return cache.getString("change_phone_alert_content")
    }

    // 紧急联系人设置

    override fun getEmergencyContactSettingUrl(): String? {
        return cache.getString("emergency_contact_setting_url")
    }

    // 客服电话号码

    override fun getServiceNumber(): String? {
        return cache.getString("service_number")
    }

    // 客服链接

    override fun getServiceLink(): String? {
        return cache.getString("service_link")
    }

    /**
     * 订单状态轮询检测时间,配置单位秒,默认 60 秒
     */
    override fun getPollingCheckOrderStatusMs(): Long {
        // The value is configured in seconds and multiplied as a Long, so the default of 60 gives
        // 60000 ms.
        return cache.getLong("polling_check_order_status", 60L) * 1000
    }


    override fun getPollingCheckConfigMs(): Long {
        // The default of 1800 seconds gives 1800000 ms, which is thirty minutes.
        return cache.getLong("polling_check_config", 1800L) * 1000
    }

    /**
     * 获取热力图刷新时间配置
     */
    override fun getThermodynamicChartPollingMs(): Long {
        // The Int is widened by the 1000L factor before multiplying, so 5 gives 5000L ms.
        return cache.getInt("thermodynamic_chart_polling") * 1000L
    }

    /**
     * This is true only when the stored value is exactly 1; any other value gives false.
     */
    override fun isHiddenChangePasswordEntrance() =
        cache.getInt("hidden_changepassword_entrance") == HIDDEN_CHANGE_PASSWORD_ENTRANCE

    override fun getVirtualBizType() =
        cache.getInt("virtual_biz_type")

    override fun isListenCheckV2(): Boolean {
        // Passing NEW_STATE_DETECT as the default means a missing key counts as enabled; any other
        // stored value turns it off.
        return cache.getInt("listen_check_v2", NEW_STATE_DETECT) == NEW_STATE_DETECT
    }

    // 直接配置为空时,从 https_url 配置对象中取字符串值
    override fun getConfigValue(key: String): String? {
        var value = cache.getString(key)
        // Both null and the empty string fall through to the https_url lookup.
        if (!TextUtil.isEmpty(value)) {
            return value
        }
        // Each step yields null if https_url is absent, lacks the key, or holds a non-string
        // entry. For example, a number such as 5 ends as null rather than "5".
        value = cache.getJsonObject("https_url")
            ?.get(key)
            ?.takeIf { it.isJsonPrimitive }
            ?.asJsonPrimitive
            ?.takeIf { it.isString }
            ?.asString
        return value
    }

    override fun getPollingIntervalMs(): Long {
        // This is fixed at 3000 ms and is not read from the cache; it equals
        // DEFAULT_LOC_UPLOAD_INTERVAL of 3 seconds expressed in milliseconds.
        return 3000L
    }


    // 关于我们,联系品牌
    override fun getAboutUsContactBrandUrl(): String? {
        return cache.getString("about_us_contact_brand_url")
    }

    // 关于我们,ICP备案号,跳转网页链接

    override fun getAboutUsIcpRecordNumberUrl(): String? {
        return cache.getString("about_us_icp_record_number_url")
    }

    // 关于我们,ICP备案号

    override fun getAboutUsIcpRecordNumber(): String? {
        return cache.getString("about_us_icp_record_number")
    }

    // 关于我们,公安部门备案号

    override fun getAboutUsPublicSecurityRecordNumber(): String? {
        return cache.getString("about_us_public_security_record_number")
    }

}
