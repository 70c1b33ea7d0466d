package i18n;

import java.util.HashMap;
import java.util.Map;

public class LanguageConfig {
    public static final String LANG_ZH_CN = "zh-CN"; // Chinese (Simplified)
    public static final String LANG_EN_US = "en-US"; // English (US)
    public static final String LANG_ZH_TW = "zh-TW"; // Chinese (Traditional)
    public static final String LANG_ZH_HK = "zh-HK"; // Chinese (Hong Kong)
    public static final String LANG_PORTUGAL = "portugal"; // Portuguese

    public static LanguageProvider languageProvider;

    public static Map<String, Object> params = new HashMap<>();

    /**
     * Replaces the whole map; a null or empty argument leaves params empty.
     */
    public static void setParams(Map<String, Object> map) {
        // The map from getParams is params itself, so it is kept as it is.
        if (map == params) return;
        params.clear();
        if (map != null && !map.isEmpty()) {
            params.putAll(map);
        }
    }

    /**
     * Returns the shared static map itself, so changes made through it reach every reader.
     */
    public static Map<String, Object> getParams() {
        return params;
    }

    public interface LanguageProvider {
        String getLanguage();
    }

}
