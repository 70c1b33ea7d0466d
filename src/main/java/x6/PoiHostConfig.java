/*
 * A lazily created singleton holds one flag that switches the POI service between two host sets.
 * The static setters flip the flag, and the getters read it: true picks apiHost and poiMapHost,
 * false picks commonHost and poiMapFallbackHost. The URL getters add a fixed path to the chosen
 * POI host.
 */
package x6;

/**
 *  Poi服务用的域名设置
 */
public class PoiHostConfig {
    public static final String poiMapHost = "https://poi-map.primary.example";
    public static final String commonHost = "https://common.secondary.example";
    public static final String poiMapFallbackHost = "https://map-poi.secondary.example";
    public static final String apiHost = "https://api.primary.example";

    public boolean defaultHosts = true;
    public static PoiHostConfig instance;

    public static PoiHostConfig getInstance() {
        if (instance == null) {
            instance = new PoiHostConfig();
        }

        return instance;
    }

    public static void useAlternateHosts() {
        PoiHostConfig.getInstance().defaultHosts = false;
    }

    public static void useDefaultHosts() {
        PoiHostConfig.getInstance().defaultHosts = true;
    }

    public boolean isDefaultHosts() {
        return defaultHosts;
    }

    public String getServiceHost() {
        // After useAlternateHosts this returns commonHost instead of apiHost.
        return (defaultHosts) ? apiHost : commonHost;
    }

    public String getPoiHost() {
        return (defaultHosts) ? poiMapHost : poiMapFallbackHost;
    }

    public String getTextSearchUrl() {
        return getPoiHost() + "/textsearch";
    }

    public String getRecommendUrl() {
        return getPoiHost() + "/recommend";
    }

    public String getReverseGeoUrl() {
        return getPoiHost() + "/reversegeo";
    }
}
