/*
 * Checks WeakNetConfig's getters: an update interval of 200 reads back as its floor of 1000, an
 * RTT threshold above its floor comes back as set, and the RTT coefficient defaults to 1.0.
 */
package com.didiglobal.teemo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeakNetConfigTest {

    @Test
    public void gettersClampToTheirFloors() {
        WeakNetConfig config = new WeakNetConfig();
        config.setUpdateInterval(200);
        config.setHttpRttThreshold(700);
        assertEquals(1000, config.getUpdateInterval());
        assertEquals(700, config.getHttpRttThreshold());
        assertEquals(1.0, config.getTransRTTCoefficient(), 0);
    }
}
