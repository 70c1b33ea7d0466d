/*
 * Plain mutable holder of app identity and version fields; status starts at -1 until a caller
 * assigns it.
 */
package app.config2;

import java.util.List;

public class AppInfo {
    public String appName;
    public String channel;
    public String version;
    public int versionCode;
    public int flavor;
    public int sdkCode;
    public int status = -1;
    public List<String> tags;
}
