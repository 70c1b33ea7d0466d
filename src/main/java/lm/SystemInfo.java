/*
 * Exposes device model, device id and operating system as strings.
 */
package lm;

public interface SystemInfo {
    String getDeviceModel();
    String getDeviceId();
    String getOS();
}
