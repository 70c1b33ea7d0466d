/*
 * Top-level compile-time constants for the hybrid WebView layer: cache sizing, URL-masking monitor
 * keys, error codes, response-source header values, cache entry indices and offline event
 * identifiers. UPLOAD_JS is a format template with eight %s slots. Only the first slot is
 * unquoted, so it must get a bare JavaScript value such as a number, while the other seven land
 * inside single quotes.
 */
package hybrid

/**
 * WebAssembler对象
 */
const val WEB_ASSEMBLER: String = "webAssembler"
/** 当前是否为debug模式标志  */
const val DEBUG_MONITOR_ENABLE: String = "webview_debug_monitor_enable"
/** 最小缓存容量倍数0  */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER: Float = 0.0f
/** 预加载日志前缀  */
@Suppress("ConstPropertyName")
const val PRELOAD_TAG: String = "[PreLoadBackground]"
/** 最大缓存容量倍数0.1  */
const val MAX_SIZE_MULTIPLIER: Float = 0.1f

/** 接口参数PARAM的key名  */
const val FUSION_URL_SENSITIVE_PARAM: String = "fusion_url_sensitive_param"
/** URL脱敏监控中key对应的URL  */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH: String = "path"
/** URL脱敏监控中key对应的参数  */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM: String = "param"
/** URL脱敏监控中key标志   */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM: String = "from"
/** URL脱敏监控中key对应的value   */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE: Int = 1
/** URL脱敏监控上报唯一标志*/
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR: String = "tech_sensitive_param_monitor"

/** Fusion WebView 秒开打点 监控上报唯一标志*/
const val FUSION_WEB_PERFORMANCE_EVENT: String = "tech_fusion_web_performace"

/**URL脱敏参数的key名  */
const val FUSION_URL_SENSITIVE_KRY: String = "param_key"

/**URL脱敏参数的value名  */
const val FUSION_URL_SENSITIVE_VALUE: String = "param_value"

/**uuid长度(前11位)  */
const val TRACE_ID_LENGTH: Int = 11
/** 接口错误码，接口参数为空  */
const val ERROR_CODE_INVALID_ARGUMENTS: String = "401"
/** 接口错误码，module不存在  */
const val ERROR_CODE_NO_MODULE: String = "403"
/** 接口错误码，回调相关  */
const val ERROR_CODE_CALLBACK: String = "402"

/**
 * Header name that carries one of the three source values below: "net", "cache" or "offline".
 */
const val FUSION_HEADER_KEY: String = "fusion_source"
const val FUSION_HEADER_SOURCE_NET: String = "net"
const val FUSION_HEADER_SOURCE_CACHE: String = "cache"
const val FUSION_HEADER_SOURCE_OFFLINE: String = "offline"
/**
 * Standard CORS response header name, spelled exactly as HTTP expects it.
 */
const val FUSION_HEADER_ACCESS_ORIGIN: String = "Access-Control-Allow-Origin"

/**最大目录长度(M)  */
const val MAX_DIR_LEN_M: Int = 150

/** 接口错误码，接口不存在  */
const val ERROR_CODE_NO_INTERFACE: String = "400"
/**
 * Entry indices put metadata at 0 and body at 1, which is why ENTRY_COUNT is 2; adding an entry
 * kind means raising that count as well.
 */
const val ENTRY_METADATA: Int = 0
const val ENTRY_BODY: Int = 1
/**
 * OFFLINE, DISK, HTTP, SYSTEM and ACTIVE take the distinct values 1 through 5 so one Int can tell
 * them apart; reusing a number would merge two cases.
 */
const val OFFLINE: Int = 1
const val HYBRID_DIR: String = "fusioncache"
const val VERSION: Int = 202206
const val FUSION_UA: String = "FusionKit/2.0.0"
const val ENTRY_COUNT: Int = 2
const val DISK: Int = 2
const val HTTP: Int = 3
const val SYSTEM: Int = 4
const val ACTIVE: Int = 5
const val FUSION_OFFLINE_EVENT_TYPE: String = "fusion_offline_event_type"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER: String = "fusion_offline_event"
/**
 * Event values here are strings ("0" default, "1" for download), so they must be compared as
 * strings, not as ints.
 */
const val FUSION_OFFLINE_DEF_EVENT: String = "0"
/** 上传打点信息的JS模板  */
const val UPLOAD_JS: String = "javascript:(function () { \n                             window.FKMetrics={}; \n                              " +
        "window.FKMetrics.webviewLoadTime = %s;\n                               " +
        "window.FKMetrics.behavior_id='%s'; \n                               " +
        "window.FKMetrics.launch_state='%s'; \n                               " +
        "window.FKMetrics.net_state='%s'; \n                               " +
        "window.FKMetrics.brand='%s'; \n                               " +
        "window.FKMetrics.async_load='%s'; \n                               " +
        "window.FKMetrics.login_state='%s'; \n                               " +
        "window.FKMetrics.prior_start_web='%s'; \n                              })();"
const val FUSION_OFFLINE_DOWNLOAD_EVENT: String = "1"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG: Int = 10023
/**
 * 远程资源白名单Deleagte
 */
const val WHITE_CHECKER: String = "whiteChecker"
/**
 * Webdelegate对象
 */
const val WEB_DELEGATE: String = "webDelegate"
