/*
 * Checks that each setter on DeviceInfo.Builder lands in the matching field of the built object;
 * every value is distinct, so a setter wired to the wrong field fails.
 */
package device.info;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceInfoTest {

    @Test
    public void builtInfoKeepsEachValueUnderItsName() {
        DeviceInfo info = new DeviceInfo.Builder().setOsName("os").setManufacturer("maker")
                .setTimezone("tz").setCarrier("carrier").setTotalMemory(8L).setLatitude(1.5)
                .setDeviceId("device").setBuildId("build").setLanguage("zh").build();
        assertEquals("os", info.osName);
        assertEquals("maker", info.manufacturer);
        assertEquals("tz", info.timezone);
        assertEquals("carrier", info.carrier);
        // setTotalMemory fills the field named memory.
        assertEquals(8L, info.memory);
        assertEquals(1.5, info.latitude, 0);
        assertEquals("device", info.deviceId);
        assertEquals("build", info.buildId);
        assertEquals("zh", info.language);
    }
}
