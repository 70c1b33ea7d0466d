/*
 * Subclasses supply the count through getCameraCount; nothing else is shared.
 */
package app.camera;

/**
 * Base of the camera managers: tells how many cameras the device has.
 */
public abstract class CameraControllerManager {

    public abstract int getCameraCount();
}
