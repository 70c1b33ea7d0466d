/*
 * Reports the camera count by asking android.hardware.Camera how many cameras the device has.
 */
package app.camera;

import android.hardware.Camera;

public class CameraManager extends CameraControllerManager {

    public static final String TAG = "CControllerManager1";

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }
}
