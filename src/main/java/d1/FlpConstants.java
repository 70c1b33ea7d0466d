/*
 * Shared string keys, integer codes and default numbers for the location SDK, held as compile-time
 * constants, plus four mutable static long windows. The class has no behaviour. Several constants
 * hold the same value, so code that only sees the value cannot tell which name was meant.
 */
package d1;

/**
 * FLP 中常用 key value 定义
 */
public class FlpConstants {

    /**
     * Same value as KEY_GROUP_ALT further down, so both refer to one key.
     */
    public static final String KEY_GROUP = "group";

    public static final String KEY_TS = "ts";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LON = "lon";
    public static final String KEY_ACY = "acy";
    public static final String KEY_SPD = "spd";
    public static final String KEY_DIR = "dir";
    public static final String KEY_QUALITY = "quality";

    public static final String KEY_SIGNAL_LEVEL = "didi_signal_level";

    /**
     * All eight KEY_ENABLE_* constants hold the same string "enable". Any of them reads or writes
     * the same key, and only the surrounding context distinguishes them.
     */
    public static final String KEY_ENABLE_Y = "enable";
    public static final String KEY_ENABLE_U = "enable";
    public static final String KEY_ENABLE_H = "enable";
    public static final String KEY_ENABLE_SC = "enable";
    public static final String KEY_ENABLE_KVM = "enable";
    public static final String KEY_ENABLE_K = "enable";
    public static final String KEY_ENABLE_C = "enable";
    public static final String KEY_ENABLE_UBZ = "enable";

    /**
     * These are bare longs with no unit in the code. DEFAULT_10 equals INTERVAL_10, DEFAULT_20
     * equals INTERVAL_20 and DEFAULT_60 equals INTERVAL_60, so swapping one for its twin changes
     * nothing at runtime.
     */
    public static final long DEFAULT_10 = 10;
    public static final long DEFAULT_15 = 15;
    public static final long DEFAULT_20 = 20;
    public static final long DEFAULT_60 = 60;
    public static final long DEFAULT_120 = 120;
    public static final long DEFAULT_150 = 150;

    public static final long INTERVAL_10 = 10;
    public static final long INTERVAL_20 = 20;
    public static final long INTERVAL_30 = 30;
    public static final long INTERVAL_60 = 60;

    /**
     * These values are upper case, unlike most keys here. String keys compare case-sensitively, so
     * the value must be used exactly as written.
     */
    public static final String KEY_FILTER_SPEED_MAX = "FILTER_SPEED_MAX";
    public static final String KEY_FILTER_COUNT_MAX = "FILTER_COUNT_MAX";
    public static final String KEY_FILTER_ANGLE_MAX = "FILTER_ANGLE_MAX";
    public static final String KEY_FILTER_HDOP_MAX = "FILTER_HDOP_MAX";

    /**
     * These keys lack the KEY_ prefix but are plain string keys like the others.
     */
    public static final String LOC_LINE_COUNT = "LOC_LINE_COUNT";
    public static final String LOC_LINE_ANGLE_CHANGED_MAX = "LOC_LINE_ANGLE_CHANGED_MAX";

    /**
     * Mixed-case values such as "Snr" and "nSatNum" match only with exactly that case.
     */
    public static final String KEY_ACC_LIMIT = "acc_limit";
    public static final String KEY_SNR = "Snr";
    public static final String KEY_N_SAT_NUM = "nSatNum";
    /**
     * SAMPLE_5 and SAMPLE_2 are plain ints, not keys.
     */
    public static final int SAMPLE_5 = 5;
    public static final int SAMPLE_2 = 2;

    public static final String KEY_LOC_ENHANCE_EXPERIMENT = "map_loc_duid_locsdk_loc_enhance_experiment";

    public static final String KEY_BT_LOC_ELAPSED = "didi_bt_loc_elapsed_realtime";
    public static final String KEY_BT_LOC_SOURCE = "didi_bt_loc_source";

    public static final String KEY_PHONE_TYPE = "phone_type";
    
    public static final String KEY_IDENTIFY_TIME = "identify_time";

    public static final String KEY_GPS = "gps";
    public static final String KEY_NLP_REQUEST_CONFIG = "flpsdk_nlp_request_configure";
    public static final String KEY_MM_DIST_LIMIT = "mm_dist_limit";
    public static final String KEY_STG = "stg";
    public static final String KEY_MIN_INTERVAL = "min_interval";

    public static final String KEY_UPDATE_GPS_ERROR = "flp_update_gps_error";

    public static final String KEY_NO_FUSION_LINK_DIR = "no_fusion_by_link_direction"; 
    public static final String KEY_NO_FUSION_VDR_ANGLE = "no_fusion_by_vdr_angle";
    public static final String KEY_NO_FUSION_GPS_BEARING = "no_fusion_by_gps_bearing";

    public static final String KEY_PUB_ESKF_ERROR_CODE_BT = "pub_eskf_error_code_bt";
    public static final String KEY_PUB_TIMESTAMPS_NOT_ALIGNED_BT = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";

    public static final String KEY_GNSS_INFO_VALID_TIME = "gnss_info_valid_time";
    public static final String KEY_GNSS_EXPERIMENT2 = "map_loc_duid_locsdk_gnss_experiment2";
    public static final String KEY_SUCCESS_INTERVAL = "success_time_interval";
    public static final String KEY_FAIL_INTERVAL = "fail_time_interval";

    public static final String KEY_VDR_STATIC = "vdr_static";
    public static final String KEY_VDR_ELEVATED_ROAD = "vdrsdk_elevated_road_detaction";
    public static final String KEY_VDR_B = "vdr_b";
    public static final String KEY_VDR_B_CONF = "vdr_b_conf";
    public static final String KEY_VDR_LOC_ERROR = "vdr_loc_error";
    public static final String KEY_VDR_LOC_INVALID = "vdr_loc_invalid";
    public static final String KEY_APPLY_VDR = "apply_vdr";

    public static final String KEY_VDR_FILTER_BAD_GPS = "didi_vdr_filter_bad_gps";

    public static final String KEY_GNSS_REL_THRESHOLD = "gnss_relative_threshold_value";
    public static final String KEY_GNSS_ABS_THRESHOLD = "gnss_absolute_threshold_value";
    public static final String KEY_GNSS_REL_LINE_ANGLE = "gnss_relative_line_angle";
    public static final String KEY_GNSS_REL_CHANGE_INTERVAL = "gnss_relative_change_interval";

    public static final String KEY_REQUEST_APOLLO_AB = "flpsdk_request_apollo_ab";

    public static final String KEY_LOC_LOST_ESKF_CONTROL = "loc_lost_eskf_output_control";

    public static final String KEY_USE_FUSION_LOC = "flpsdk_use_fusion_loc";


    /**
     * Single-character JSON punctuation held as Strings. They add no quoting or escaping, so text
     * built from them is valid JSON only if the values placed between them already are.
     */
    public static final String JSON_OPEN_BRACKET = "[";
    public static final String JSON_OPEN_BRACE = "{";
    public static final String JSON_CLOSE_BRACKET = "]";
    public static final String JSON_CLOSE_BRACE = "}";
    public static final String JSON_COLON = ":";
    public static final String JSON_COMMA = ",";

    public static final String KEY_UPLOAD_BT_LOC_STATS = "flpsdk_upload_bluetooth_location_4_statistics";
    public static final String KEY_START_BT_TRANSFER = "locsdk_start_bluetooth_transfer";

    public static final String KEY_FIND_JAMMER_V2 = "locsdk_find_jammer_location_v2";
    public static final String KEY_IS_INTERCEPT = "is_intercept";

    // 搜星数
    public static final String KEY_FIX_SATELLITE_NUM = "didi_fix_satellite_num";
    public static final String KEY_TIME_MS = "time_ms";

    public static final String KEY_FUSED = "fused";
    public static final String KEY_NMEA_GGA_HDOP = "didi_nmea_gga_hdop";
    /**
     * Holds the same "group" value as KEY_GROUP.
     */
    public static final String KEY_GROUP_ALT = "group";
    public static final String KEY_APPLY_LOC = "apply_loc";
    public static final String KEY_APPLY_FUSION = "apply_fusion";


    /**
     * Each STATE_* value equals its suffix. No constant is defined for 9 or 10, so a state code of
     * 9 or 10 matches none of these names.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_16 = 16;


    public static final String KEY_V3_STRATEGY_DRIVER = "flp_sdk_v3_strategy_driver";

    public static final String KEY_MAX_TRACE_TIME = "max_trace_time";
    public static final String KEY_PUSH_OMEGA_TIME_BUFFER = "push_omega_time_buffer";


    /**
     * LEVEL_0 to LEVEL_4 are the ints 0 to 4. The SIGNAL_* bytes below reuse 0 to 4, so compare a
     * value only against constants from the same family.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;

    /**
     * Signal level
     * Unknown.
     */
    public static final byte SIGNAL_UNKNOWN = -1;

    public static final String KEY_GNSS_SHADE_IDENTIFY = "flpsdk_gnss_shade_identify";
    public static final String KEY_GPS_OUT_TUNNEL = "flp_sdk_gps_out_tunnel";
    public static final String KEY_UPDATE_TUNNEL = "flpsdk_update_tunnel";

    public static final String KEY_NEED_SENSOR_TRACE = "is_need_sensor_trace";
    public static final String KEY_SENSOR_TRACE_FOR_TEST = "flpsdk_sensor_trace_for_test";
    /**
     * These four windows are mutable statics, not constants, so any code can reassign them
     * process-wide. They are not volatile, so a write on one thread is only guaranteed visible on
     * another through synchronization. No unit is stated in the code.
     */
    public static long sensorTraceWindow = 20000;
    public static long omegaPushBuffer = 10000;
    public static long maxTraceTime = 60000;
    public static long tunnelWindow = 30000;

    public static final String KEY_USE_LOC_IN_TUNNEL = "flp_use_loc_in_tunnel";


    public static final String KEY_FILTER_TUNNEL_NO_SAT = "flpsdk_filter_tunnel_gps_without_satellites";
    public static final String KEY_CONTINUOUS_TUNNEL_NSAT = "continuous_tunnel_nSatNum";

    public static final String KEY_FILTER_GPS_USING_BT = "flpsdk_filter_gps_using_bt_loc";
    public static final String KEY_USE_LOC_EXITING_TUNNEL = "flp_use_loc_exiting_tunnel";
    public static final String KEY_USE_BT_RELATIVE_TIME = "flpsdk_use_bt_loc_relative_time";
    public static final String KEY_USE_BT_ABSOLUTE_LOC = "flpsdk_use_bluetooth_absolute_loc";

    /**
     * Min and max interval keys come in pairs. Nothing here ties a min key to its max or checks
     * that min is not above max.
     */
    public static final String KEY_FUSED_MIN_INTERVAL = "fusion_min_interval";
    public static final String KEY_FUSED_MAX_INTERVAL = "fusion_max_interval";
    
    public static final String KEY_NORMAL_MIN_INTERVAL = "normal_min_interval";
    public static final String KEY_NORMAL_MAX_INTERVAL = "normal_max_interval";
    // strategy
    public static final String KEY_FUSION_STRATEGY = "flpsdk_fusion_strategy";
    /**
     * FUSION_0, FUSION_1, OPTION_0 and OPTION_1 are 0 and 1. FUSION_2 to FUSION_6 restart at 0, so
     * FUSION_2 equals FUSION_0 and FUSION_3 equals FUSION_1. A switch using both of a pair would
     * not compile because of duplicate case labels.
     */
    public static final int FUSION_0 = 0;
    public static final int FUSION_1 = 1;
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int FUSION_2 = 0;
    public static final int FUSION_3 = 1;
    public static final int FUSION_4 = 2;
    public static final int FUSION_5 = 3;
    public static final int FUSION_6 = 4;

    /**
     * Signal bytes rise from SIGNAL_NONE (0) to SIGNAL_STRONG (4), and SIGNAL_UNKNOWN sits below
     * them at -1. So a check such as level >= SIGNAL_WEAK also excludes unknown.
     */
    public static final byte SIGNAL_NONE = 0;
    public static final byte SIGNAL_WEAK = 1;
    public static final byte SIGNAL_FAIR = 2;
    public static final byte SIGNAL_GOOD = 3;
    public static final byte SIGNAL_STRONG = 4;

    public static final String KEY_SAMPLE_TIME = "sample_time";

    public static final String KEY_FLP_READ_FISHBONE = "flpsdk_read_fishbone";

    /**
     * These values end in .model; changing one changes only the string that any lookup receives.
     */
    public static final String GPS_QUALITY_MODEL = "gps_quality_flp4.model";
    public static final String RECALL_LINK_MODEL = "recall_link_v4.model";
    public static final String OBS_MODEL = "obs_flp4.model";
    public static final String RANK_LINK_MODEL = "rank_link_v5.model";
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    public static final String KEY_NEW_BAD_GPS = "flp_sdk_new_bad_gps";


    public static final String KEY_NET_STATUS_CONFIG = "flp_sdk_net_work_status_config";
    /**
     * If read as milliseconds, 10_000 is ten seconds and 90_000 is ninety, matching the suffixes.
     * DEFAULT_TIMEOUT_10S and TIMEOUT_10S_C hold the same value.
     */
    public static final long DEFAULT_TIMEOUT_10S = 10_000;
    public static final long TIMEOUT_90S = 90_000;
    public static final long TIMEOUT_10S_C = 10_000;
    /**
     * As the names state, these are seconds: 7200 s is 2 hours and 50400 s is 14 hours.
     */
    public static final long CACHE_SECONDS_7200 = 7200;
    public static final long CACHE_SECONDS_50400 = 50400;
}
