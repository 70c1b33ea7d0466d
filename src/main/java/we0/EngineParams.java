/*
 * Gathers the integer values 0, 1 and 2 and the string keys for configuration entries such as
 * sample, vadConfig, app_param, order_id and useMic.
 */
package we0;

public class EngineParams {
    public static final int value0 = 0;
    public static final int value1 = 1;
    public static final int value2 = 2;

    public static final String sampleKey = "sample";
    public static final String vadConfigKey = "vadConfig";

    public static final String appParamKey = "app_param";

    public static final String typeKey = "type";
    public static final String param11Key = "param_11";
    public static final String orderIdKey = "order_id";
    public static final String useMicKey = "useMic";
    public static final String xtypeKey = "xtype";
    public static final String pidKey = "pid";
    public static final String urlKey = "url";
}
