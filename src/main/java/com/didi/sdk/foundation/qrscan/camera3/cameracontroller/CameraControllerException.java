package com.didi.sdk.foundation.qrscan.camera3.cameracontroller;

/**
 * Thrown when the camera cannot be opened, previewed or released.
 */
public class CameraControllerException extends Exception {
}
