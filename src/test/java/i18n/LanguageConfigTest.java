/*
 * Checks how LanguageConfig stores its params: setParams replaces the map, and null leaves an
 * empty one.
 */
package i18n;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class LanguageConfigTest {

    @Test
    public void paramsReplaceTheMapAndSurviveBeingSetBack() {
        LanguageConfig.setParams(Collections.singletonMap("lang", LanguageConfig.LANG_EN_US));
        Map<String, Object> params = LanguageConfig.getParams();
        // This put works only if getParams hands back a mutable map, because the singleton map set
        // above refuses changes.
        params.put("city", 1);
        LanguageConfig.setParams(params);
        assertEquals(2, LanguageConfig.getParams().size());
        LanguageConfig.setParams(null);
        assertEquals(0, LanguageConfig.getParams().size());
    }
}
