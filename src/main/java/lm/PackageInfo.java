/*
 * Exposes package name, language, version string and integer version code.
 */
package lm;

public interface PackageInfo {
    String getPackageName();
    String getLang();
    String getVersion();
    int getVersionCode();
}
