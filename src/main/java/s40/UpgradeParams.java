/*
 * Keeps one map of upload parameters. App and device values are added only once, and the common
 * values are refreshed on every init call.
 */
package s40;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级的参数管理器
 */
public class UpgradeParams {
    public static final String TAG = "UpgradeSDK_ParameterHelper";
    public static volatile UpgradeParams instance;
    public static boolean initialized;//是否已初始化

    public Map<String, String> params = new HashMap<String, String>();
    public UpgradeParamsBuilder builder = new UpgradeParamsBuilder();

    public static UpgradeParams getInstance() {
        if (instance == null) {
            synchronized (UpgradeParams.class) {
                if (instance == null) {
                    instance = new UpgradeParams();
                }
            }
        }
        return instance;
    }

    /**
     * 获取上传参数
     * @param immediately 是不是立即返回数据(主动查询)
     */
    public Map<String, String> getParams(boolean immediately) {
        // Before init, the map is returned without the immediately flag. Callers receive the
        // shared map itself, not a copy.
        if (initialized && params != null) {
            params.put(ParamKeys.immediately, immediately ? "1" : "0");
        }
        return params;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        if (!initialized) {//需要初始化
            // 1.app，设备信息
            builder.addAppParams(context, params);
            builder.addDeviceParams(context, params);
        }
        // Runs on every call, so the city, uid, language and channel values are read again and
        // overwrite earlier entries with the same keys.
        builder.addCommonParams(params);
        initialized = true;
    }
}
