/*
 * Switches PoiHostConfig's hosts and checks that each URL is built on the chosen one. The test
 * ends on the default set because the choice is global and would outlive the test.
 */
package x6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PoiHostConfigTest {

    @Test
    public void urlsFollowTheChosenHosts() {
        PoiHostConfig.useAlternateHosts();
        assertEquals(PoiHostConfig.poiMapFallbackHost + "/textsearch", PoiHostConfig.getInstance().getTextSearchUrl());
        assertEquals(PoiHostConfig.commonHost, PoiHostConfig.getInstance().getServiceHost());
        PoiHostConfig.useDefaultHosts();
        assertEquals(PoiHostConfig.poiMapHost + "/reversegeo", PoiHostConfig.getInstance().getReverseGeoUrl());
    }
}
