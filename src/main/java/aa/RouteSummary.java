/*
 * Plain mutable holder with no logic. Fields left unset read 0, null or false.
 */
package aa;

public class RouteSummary {
    public long startTime;
    public String routeId;
    public String routeName;
    public int eta;
    public int distance;
    public long createTime;
    public int trafficLightCount;
    public String routeTag;
    public boolean valid;
    public long updateTime;
    public byte[] extraData;
    public int tollCount;
    public int type;
    public int level;
    public int index;
    public int status;
}
