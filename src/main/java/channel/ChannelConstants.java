/*
 * String constants used as error labels and keys; unknown holds the literal "unKnow", so compare
 * against the constant, not a retyped spelling.
 */
package channel;

public class ChannelConstants {
    public static final String unknown = "unKnow";

    public static final String rpcServiceInitError = "rpcServiceInitError";
    public static final String networkError = "networkError";
    public static final String requestError = "requestError";
    public static final String channelId = "channelId";
    public static final String gatherDidiPay = "gather_didi_pay";
}
