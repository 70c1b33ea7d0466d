package device.info;

/**
 * Told of a device connection's changes; set through {@link DeviceConnection#setCallback}.
 */
public interface ConnectionCallback {
}
