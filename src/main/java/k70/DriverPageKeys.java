/*
 * Adds page, text, URL and toggle keys on top of DriverConfigKeys; because it extends that
 * interface, one reference to DriverPageKeys reaches both sets of constants.
 */
package k70;

/**
 * Keys from both interfaces share one namespace, so a new field here must not reuse a name from
 * DriverConfigKeys, or it will hide that constant.
 */
public interface DriverPageKeys extends DriverConfigKeys{


    /**
     * 推荐乘客页
     */
    String recommendPassengerPage = "hhdriver_recommend_passenger_activity";

    String driverStartTargetPage = "driver_start_target_activity";

    String goingEndchargePolicy = "hh_driver_going_endcharge_policy";

    /**
     * 语音上传
     */
    String audioUploadService = "driver_android_audio_upload_service";

    /**
     * 恢复行程
     */
    String recoveryTravel = "driver_recovery_travel";


    /**
     * 进入省电模式的时间配置
     */
    String powerSaveEntryTime = "time_of_entry_save_power_mode";

    /**
     * 无权限提示弹窗文案
     */
    String noPermissionAlertText = "nopermission_alertText";

    /**
     * 浮层开关
     */
    String floatViewToggle = "driver_float_view_toggle";

    /**
     * 麦克风无权限提示文案开关
     */
    String microphoneNoPermissionToggle = "driver_microphone_nopermission_alertText_toggle";

    /**
     * H5 入口地址
     */
    String h5EntranceUrl = "h5_entrance_url";


    /**
     * 上传地址校验开关
     */
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    /**
     * 是否校验定位权限
     */
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";


    /**
     * 入口页面配置
     */
    String entranceActivity = "driver_entrance_activity";


    /**
     * 订单服务结束配置
     */
    String orderServingFinish = "driver_order_serving_finish";


    /**
     * 没有写 SD 卡权限的提示语配置
     */
    String noSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

}
