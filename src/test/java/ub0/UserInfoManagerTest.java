/*
 * Checks that UserInfoManager takes its provider from the service registry, where the test
 * registers Provider. The distinctive user id and city id show which implementation came back.
 */
package ub0;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

/**
 * Runs as plain JUnit without Robolectric; Context appears only in a signature the test never
 * calls.
 */
public class UserInfoManagerTest {

    /** Registered in the test's META-INF/services. */
    public static class Provider implements UserInfoProvider {
        public String getUserId() { return "u1"; }
        public String getToken() { return ""; }
        public int getBizType() { return 0; }
        public int getAppType() { return 0; }
        public int getCityId() { return 7; }
        public String getCityName() { return null; }
        public String getChannel() { return ""; }
        public String getDeviceInfo(Context context) { return ""; }
        public int getPlatform() { return 0; }
        public String getAppKey() { return ""; }
        public String getVersion() { return ""; }
    }

    @Test
    public void providerComesFromTheServiceRegistry() {
        UserInfoProvider provider = UserInfoManager.getInstance().getProvider();
        assertEquals("u1", provider.getUserId());
        assertEquals(7, provider.getCityId());
    }
}
