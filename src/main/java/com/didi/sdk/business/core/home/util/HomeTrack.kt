/*
 * Builds analytics events for the driver home screen and its sidebar, and sends each one through
 * the Tracker singleton. Each tracking method packs its arguments into a parameter map under fixed
 * keys. It then calls trackEvent with a name made by prefixing EVENT_ID_PREFIX; names end in _sw
 * for exposures and _ck for clicks. resolvePage asks a fixed chain of providers for a fragment's
 * page type and returns the first non-null answer, falling back to the sidebar or unknown
 * constants. The object keeps no mutable state, so calls need no order, though the error-card
 * methods read the online state at call time.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import session.SessionPageProvider
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorService
import sidebar.SidebarFragment
import navigator.MapNavigator
import homepage.HomePageProvider

/**
 * 主页埋点工具类
 */
object HomeTrack {
    
    // 页面类型常量
    private const val PAGE_TYPE_UNKNOWN = "unknown"
    /**
     * Public so callers can pass it to the page-taking methods; within this object it is sent as
     * the page of the order filter click.
     */
    const val PAGE_TYPE_HOME = "home"
    /**
     * resolvePage returns this only when no provider names the page and the fragment is a
     * SidebarFragment.
     */
    private const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"
    /**
     * Prepended to every event name through string templates, so "sidebar_pg_sw" is sent as
     * "hh_sidebar_pg_sw"; changing it renames every event this object reports.
     */
    private const val EVENT_ID_PREFIX = "hh_"
    // 资源按钮类型常量
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1 // 关闭按钮
    /**
     * These two codes are the bt_type values for trackMktResourceClick, and the first is its
     * default.
     */
    const val RESOURCE_BT_TYPE_X_CLOSE = 2 // X 关闭按钮
    /**
     * 埋点侧边栏的页面切换
     */
    @JvmStatic
    fun trackSidebarPage(page: String?) {
        // A null page is still stored: HashMap accepts null values, so the "page" key is present
        // with a null value.
        val params = HashMap<String, Any?>().apply {
            put("page", page)
        }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}sidebar_pg_sw", params)
    }

    /**
     * 埋点侧边栏的功能点击事件
     */
    @JvmStatic
    fun trackSidebarItemClick(item_id: String?) {
        val params = HashMap<String, Any?>().apply {
            put("item_id", item_id)
        }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}sidebar_item_ck", params)
    }

    /**
     * 通过Fragment解析当前的页面类型
     * 依次询问各业务提供方，取第一个非空结果；均无结果时按Fragment类型兜底
     */
    @JvmStatic
    fun resolvePage(fragment: Fragment?): String? {
        // 1. 尝试从广播订单系统获取页面类型
        BroadOrderBusinessService.getInstance()
            .getTracker()
            .getPageType(fragment)
            ?.let { return it }

        // 2. 尝试从Session页面Provider获取页面类型
        SessionPageProvider.getInstance()
            .getProvider()
            .getPageType(fragment)
            ?.let { return it }

        // 3. 尝试从主页Provider获取页面类型
        HomePageProvider.getInstance()
            .getProvider()
            .getPageType(fragment)
            ?.let { return it }

        // 4. 尝试从订单选择命名空间获取页面类型
        OrderSelectorService.getInstance()
            .namespaceTracker
            .getPageType(fragment)
            ?.let { return it }

        // 5. 尝试从地图导航Provider获取页面类型
        MapNavigator.getInstance()
            .getProvider()
            .getPageType(fragment)
            ?.let { return it }

        // 6. 尝试从SchemeRouter获取页面类型
        SchemeRouter.getInstance()
            .getPageType(fragment)
            ?.let { return it }

        // 7. 特殊逻辑处理：特定Fragment类型固定映射
        if (fragment is SidebarFragment) {
            // Reached only after all six providers returned null, so a provider that claims a
            // SidebarFragment overrides this mapping.
            return PAGE_TYPE_HOME_SIDE_PAGE
        }
        
        // 8. 如果所有方式都无法识别，返回默认值
        return PAGE_TYPE_UNKNOWN
    }
    
    /**
     * 营销卡片展示埋点
     */
    @JvmStatic
    fun trackMktResourceShow(logData: Map<String, Any?>?, title: String?, cityId: String?, uid: String?) {
        // The three fixed keys go in first, so logData entries with the same keys overwrite them;
        // logData {"title": "A"} replaces the title argument.
        val map = HashMap<String, Any?>().apply {
            put("title", title)
            put("uid", uid)
            put("city_id", cityId)
            // Null or empty logData is skipped, and the event still carries title, uid and
            // city_id.
            if (!logData.isNullOrEmpty()) {
                putAll(logData)
            }
        }

        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}mkt_resource_sw", map)
    }
    
    /**
     * 营销卡片点击埋点
     */
    @JvmStatic
    fun trackMktResourceClick(logData: Map<String, Any?>?, title: String?, btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE) {
        // Same overwrite order as the show event: logData may replace title or bt_type. The
        // default of 1 applies only when the argument is omitted; an explicit null is stored as a
        // null bt_type.
        val map = HashMap<String, Any?>().apply {
            put("title", title)
            put("bt_type", btType)
            if (!logData.isNullOrEmpty()) {
                putAll(logData)
            }
        }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}mkt_resource_ck", map)
    }

    /**
     * 首页主页面加载成功曝光
     */
    fun trackMainPageLoadSuccess() {
        // Sent through the trackEvent overload without a parameter map.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}main_page_load_success_sw")
    }

    /**
     * 申诉卡片展示时候触发
     */
    fun trackFeeAppealCardShow(txt: String?) {
        // Uses the same txt key as trackFeeAppealCardClick; only the event name differs.
        val params = HashMap<String, Any?>()
        params["txt"] = txt
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_feeappeal_card_sw", params)
    }

    /**
     * 进阶卡片上方消息点击
     */
    fun trackGrowUpMsgClick(title: String?) {
        val params = HashMap<String, Any?>()
        params["title"] = title
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_msg_ck", params)
    }

    /**
     * 主页消息按钮点击
     */
    fun trackHomeMsgClick() {
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_msg_ck")
    }

    /**
     * 主页筛选按钮点击
     */
    fun trackOrderFilterClick() {
        // The page is fixed to the home constant, not taken from the caller.
        val params = HashMap<String, Any?>()
        params["page"] = PAGE_TYPE_HOME
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_orderfilter_ck", params)
    }

    /**
     * 主页扫码按钮点击
     */
    fun trackScanIconClick() {
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_scan_icon_ck")
    }

    /**
     * 申诉卡片被点击时触发
     */
    fun trackFeeAppealCardClick(txt: String?) {
        val params = HashMap<String, Any?>()
        params["txt"] = txt
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_feeappeal_card_ck", params)
    }

    /**
     * 错误卡片出现
     */
    fun trackErrorCardShow(detectType: Int, errorType: Int, dispatchId: String, unfoldTitle: String) {
        val params = HashMap<String, Any?>()
        // is_home is always 1 here; trackErrorCardClick sends no is_home key.
        params["is_home"] = 1
        params["detect_type"] = detectType
        params["error_type"] = errorType
        params["dispatch_id"] = dispatchId
        params["title"] = unfoldTitle
        // The online state is read when this runs, so dri_status reflects the state at tracking
        // time: 1 when online, 0 otherwise.
        params["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_error_card_sw", params)
    }

    /**
     * 进阶卡片标签曝光
     */
    fun trackGrowUpCardTagShow(identity: String?, tag: String?) {
        // Same keys as trackGrowUpCardTagClick, so exposure and click events for a tag carry
        // identical fields.
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        params["tag"] = tag
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_tag_sw", params)
    }

    /**
     * 营销位获取数据失败的埋点
     */
    fun trackMktResourceFail(resName: String, reason: Int, log_data: Map<String, Any>?) {
        // The fixed keys are put before log_data, so its entries win on a key clash; a null
        // log_data adds nothing, and an empty one adds nothing either.
        val params = HashMap<String, Any?>().apply {
            put("resource_name", resName)
            put("failure_reason", reason)
            log_data?.let { putAll(it) }
        }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}mkt_resource_fail_sw", params)
    }

    /**
     * 触点气泡曝光
     */
    fun trackTouchPopupShow() {
        // Exposure counterpart of trackTouchPopupClick; both send no parameters.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_touch_pupop_sw")
    }

    /**
     * 进阶卡片升级任务点击
     */
    fun trackGrowUpCardUpgradeTaskClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val params = HashMap<String, Any?>()
        // is_new_version is added only when the value is exactly 1. Given 0, null or 2, the key is
        // left out entirely rather than sent.
        if (isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        params["identity"] = identity
        params["open_type"] = openType
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_upgrade_task_ck", params)
    }

    /**
     * 大波订单卡片底部按钮点击
     */
    fun trackBoomOrderBottomBtClick(btTxt: String, boomDate: String, boomRange: String) {
        // Sends the same three keys as trackBoomOrderBottomBtShow; only the event name differs.
        val params = HashMap<String, Any?>()
        params["bt_txt"] = btTxt
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_bottombt_ck", params)
    }

    /**
     * 进阶卡片点击查看详情
     */
    fun trackGrowUpCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        // Same rule as the upgrade-task click: is_new_version appears only when it equals 1.
        val params = HashMap<String, Any?>()
        if (isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        params["identity"] = identity
        params["open_type"] = openType
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_todetail_ck", params)
    }

    /**
     * 上线页面曝光
     */
    fun trackHomeOnlineShow(page: String) {
        // Sent as given; the caller chooses the page value, for example one returned by
        // resolvePage.
        val params = HashMap<String, Any?>()
        params["page"] = page
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_online_sw", params)
    }

    /**
     * 大波订单卡片展示
     */
    fun trackBoomOrderCardShow(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        // The card show and card click events carry the same four keys, so a click can be matched
        // to its exposure by act_id and the boom fields.
        val params = HashMap<String, Any?>()
        params["right_name"] = rightName
        params["act_id"] = actId
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_card_sw", params)
    }

    /**
     * 大波订单底部按钮展示
     */
    fun trackBoomOrderBottomBtShow(btTxt: String, boomDate: String, boomRange: String) {
        val params = HashMap<String, Any?>()
        params["bt_txt"] = btTxt
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_bottombt_sw", params)
    }

    /****
     * 领奖浮层点击
     */
    fun trackRedPacketPopupClick(isReward: Int, btTxt: String) {
        // is_reward is passed through as an Int without checking its range.
        val params = HashMap<String, Any?>()
        params["is_reward"] = isReward
        params["bt_txt"] = btTxt
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_red_packet_popup_ck", params)
    }

    /****
     * 进阶卡片标签点击
     */
    fun trackGrowUpCardTagClick(identity: String?, tag: String?) {
        // The tag click carries the same identity and tag keys as the tag exposure.
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        params["tag"] = tag
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_tag_ck", params)
    }

    /****
     * 主页选单点击
     */
    fun trackChooseOrderClick() {
        // An empty map is passed here rather than calling the overload without parameters; the
        // event carries no fields either way.
        val params = HashMap<String, Any?>()
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_choose_order_ck", params)
    }

    /****
     * 预派BT点击
     */
    fun trackPreDispatchBtClick(driType: Int?, hasRight: Int?) {
        val params = HashMap<String, Any?>()
        params["dri_type"] = driType
        // hasRight is reported under the key "status", not under a key of its own name.
        params["status"] = hasRight
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_predispatch_bt_ck", params)
    }

    /****
     * 大波订单卡片点击
     * @param rightName  大波订单权益名称
     * @param actId 活动id
     * @param boomDate 大波订单日期
     * @param boomRange 大波订单日期范围
     */
    fun trackBoomOrderCardClick(rightName: String?, actId: String?,
                                boomDate: String, boomRange: String) {
        val params = HashMap<String, Any?>()
        params["right_name"] = rightName
        params["act_id"] = actId
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_card_ck", params)
    }

    /****
     * 进阶卡片展示
     */
    fun trackGrowUpCardShow(identity: String?, isNewVersion: Int? = 0) {
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        // is_new_version is put after identity and only when it equals 1, so 0 or null sends
        // identity alone.
        if (isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_sw", params)
    }

    /****
     * 领奖浮层曝光
     */
    fun trackRedPacketPopupShow(isReward: Int) {
        // Exposure counterpart of trackRedPacketPopupClick, without the bt_txt key.
        val params = HashMap<String, Any?>()
        params["is_reward"] = isReward
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_red_packet_popup_sw", params)
    }

    /**
     * 上线按钮点击
     */
    fun trackHomeOnlineClick(page: String, isShowMkt: Int) {
        // is_show_mkt is passed through unchanged; the caller encodes whether marketing content
        // was shown.
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["is_show_mkt"] = isShowMkt
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_online_ck", params)
    }
    /**
     * 触点气泡点击
     */
    fun trackTouchPopupClick() {
        // Click counterpart of trackTouchPopupShow with the same event-name stem.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_touch_pupop_ck")
    }


    /**
     * 进入停单页面
     */
    fun trackHomeOfflineShow(page: String) {
        // The offline exposure and the offline click both send just the page key.
        val params = HashMap<String, Any?>()
        params["page"] = page
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_offline_sw", params)
    }

    /**
     * 主动停单
     */
    fun trackHomeOfflineClick(page: String) {
        val params = HashMap<String, Any?>()
        params["page"] = page
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_offline_ck", params)
    }

    /**
     * 主页选单icon展示
     */
    fun trackChooseOrderShow() {
        // Like trackChooseOrderClick, this passes an empty map.
        val params = HashMap<String, Any?>()
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_choose_order_sw", params)
    }

    /**
     * 主页底部组件展示
     */
    fun trackBottomComShow(styleType: Int) {
        // style_type is forwarded as given and is not checked here.
        val params = HashMap<String, Any?>()
        params["style_type"] = styleType
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_bottom_com_sw", params)
    }
    
    /**
     * 首页数据item点击埋点
     */
    fun trackDataItemClick(title: String) {
        // Uses a read-only mapOf instead of a HashMap; the title is reported under the key
        // data_item.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_dataitem_ck", mapOf("data_item" to title))
    }

    /**
     * 消息推送点击
     */
    fun trackMsgPushClick(title: String?) {
        // Same title key as trackMsgPushShow; only the event name differs.
        val params = HashMap<String, Any?>()
        params["title"] = title
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_push_ck", params)
    }

    /**
     * 全部领奖
     */
    fun trackRewardAllClick(actName: String?) {
        // act_name may be null and is then stored as a null value.
        val params = HashMap<String, Any?>()
        params["act_name"] = actName
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_rewardall_ck", params)
    }

    /**
     * 进阶卡片上方消息
     */
    fun trackGrowUpMsgShow(title: String?) {
        // Exposure counterpart of trackGrowUpMsgClick with the same title key.
        val params = HashMap<String, Any?>()
        params["title"] = title
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_msg_sw", params)
    }

    /**
     * 快捷入口点击
     */
    fun trackDashboardIconClick() {
        // Sent without a parameter map, unlike trackDashboardIconShow, which reports
        // dashboard_name.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_dashboard_icon_ck")
    }

    /**
     * 点击个人中心
     */
    fun trackPersonalClick() {
        // Sent without parameters.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_personal_ck")
    }

    /**
     * 消息推送曝光
     */
    fun trackMsgPushShow(title: String?) {
        // A null title is stored with a null value, not left out.
        val params = HashMap<String, Any?>()
        params["title"] = title
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_push_sw", params)
    }

    /**
     * 消息条目点击
     */
    fun trackMsgItemClick(page: String?, statisticsContent: String?) {
        val params = HashMap<String, Any?>()
        // Unlike most methods here, null arguments are left out instead of being stored as null:
        // page = null with statisticsContent = "x" sends only statistics_content.
        page?.let { params["page"] = it }
        statisticsContent?.let { params["statistics_content"] = it }
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_item_ck", params)
    }

    /**
     * 快捷入口
     */
    fun trackDashboardIconShow(dashboardName: String) {
        // dashboardName is non-null, so dashboard_name is always present.
        val params = HashMap<String, Any?>()
        params["dashboard_name"] = dashboardName
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_dashboard_icon_sw", params)
    }

    /**
     * 主页扫码按钮上报
     */
    fun trackScanIconShow() {
        // Exposure counterpart of trackScanIconClick; neither sends parameters.
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_scan_icon_sw")
    }

    /**
     * 错误卡片点击
     */
    fun trackErrorCardClick(detectType: Int, errorType: Int, btnTxt: String, dispatchId: String, unfoldTitle: String) {
        // Carries the exposure's fields except is_home, plus bt_txt for the tapped button.
        val params = HashMap<String, Any?>()
        params["detect_type"] = detectType
        params["error_type"] = errorType
        params["bt_txt"] = btnTxt
        params["dispatch_id"] = dispatchId
        params["title"] = unfoldTitle
        // As in the exposure, the online state is read at click time, so it may differ from the
        // dri_status sent when the card was shown.
        params["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        Tracker.getInstance().trackEvent("${EVENT_ID_PREFIX}home_error_card_ck", params)
    }
}
