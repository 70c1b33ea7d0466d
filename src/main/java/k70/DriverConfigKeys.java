/*
 * Holds string keys for configuration entries such as toggles, texts, timeouts and limits, with a
 * comment on each. As an interface with only constant fields, extending it gives direct access to
 * the keys.
 */
package k70;

/**
 * Fields are implicitly public static final, so callers inline these compile-time constant values.
 */
public interface DriverConfigKeys {

    /**
     * 音频播放超时参数
     */
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    /**
     * 接口日志配置
     */
    String apiLog = "api_log";

    /**
     * idc 降级开关
     */
    String idcDegradeToggle = "driver_idcDegrade_toggle";


    /**
     * 打开数据库的wal模式的开关
     */
    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    /**
     * 时间间隔
     */
    String timeInterval = "time_interval";

    /**
     * 偏好设置优化开关
     */
    String preferencesOptimization = "driver_preferences_optimization";

    /**
     * 时间速度参数
     */
    String timeSpeedParam = "timeSpeedParam";

    /**
     * 城市 id 更新配置
     */
    String updateCityIdConfig = "driver_update_city_id_config";

    /**
     * 上传位置点最大个数
     */
    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    /**
     * 进程守护开关
     */
    String daemonToggle = "driver_daemon_toggle";




}
