/*
 * Exposes an application id and an application version string.
 */
package lm;

public interface AppInfo {
    String getAppId();
    String getAppVersion();
}
