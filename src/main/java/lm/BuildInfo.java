/*
 * Exposes build metadata: type, number, time, branch, variant, host and user strings.
 */
package lm;

public interface BuildInfo {
    String getBuildType();
    String getBuildNumber();
    String getBuildTime();
    String getBuildBranch();
    String getBuildVariant();
    String getBuildHost();
    String getBuildUser();
}
