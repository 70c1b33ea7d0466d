/*
 * String constants naming network connection kinds, from wifi and cellular to unknown and none.
 */
package k00;

/**
 * 网络类型
 */

public interface NetworkType {

    String unknownType = "unknown";

    String wifiType = "wifi";

    String ethernetType = "ethernet";

    String bluetoothType = "bluetooth";

    String cellularType = "cellular";

    String noneType = "none";
}
