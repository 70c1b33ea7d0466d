/*
 * Reports the SDK version as a fixed literal string on every call.
 */
package t50;

public class SdkVersion {
    public static String version() {
        return "10.3.7";
    }
}
