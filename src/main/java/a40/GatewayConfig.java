package a40;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps process-wide gateway settings in static fields: the gateway URL, extra headers, and the
 * app key and secret. applyTrackerContext fills the key and secret, and applyEnvContext fills the
 * URL and headers; both do nothing for a null context. The URL setter ignores null or empty input,
 * and the key and secret setters ignore null, so the default or an earlier value survives. All
 * state is static, so every caller in the process sees the last values set.
 */
public class GatewayConfig {

    public static final String DEFAULT_GATEWAY_URL = "https://api.example:443/gateway?";
    public static final String KOP_GATEWAY_URL = "https://kop-gateway.example:443/kop_osim/gateway?";

    public static String gatewayUrl = DEFAULT_GATEWAY_URL;
    /**
     * Stays null until setKopHeaders runs, so getKopHeaders can return null.
     */
    public static Map<String, String> kopHeaders;
    public static String appKey = "";
    public static String appSecret = "";

    public static void applyTrackerContext(ITrackerContext param) {
        if (param != null) {
            setAppKey(param.getAppKey());
            setAppSecret(param.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext param) {
        if (param != null) {
            setGatewayUrl(param.getUrlKop());
            setKopHeaders(param.getKopHeaders());
        }
    }

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String AppKey) {
        if (AppKey != null) {
            GatewayConfig.appKey = AppKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String AppSecret) {
        if (AppSecret != null) {
            GatewayConfig.appSecret = AppSecret;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    /**
     * Copies the map, so later changes to the caller's map are not seen here. A null map makes the
     * HashMap constructor throw NullPointerException.
     */
    public static void setKopHeaders(Map<String, String> kopHeaders) {
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }
}
