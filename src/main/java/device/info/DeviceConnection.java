/*
 * Connection contract: reports connected state and accepts a ConnectionCallback.
 */
package device.info;

public interface DeviceConnection {
    void setCallback(ConnectionCallback callback);
    
    boolean isConnected();
}
