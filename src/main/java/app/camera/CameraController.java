/*
 * Defines an abstract camera wrapper over android.hardware.Camera. Subclasses supply preview
 * setup, sizes, formats, focus, zoom, flash, torch and release. The base class only stores the
 * camera id, a Camera handle and an orientation value. Nested listener interfaces report open
 * state, autofocus results and errors. Nested value classes carry camera parameters, focus areas,
 * sizes and labeled string lists. Parameter reads, preview-target setup and release can throw
 * CameraControllerException.
 */
package app.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.didi.sdk.foundation.qrscan.camera3.cameracontroller.CameraControllerException;

import java.util.List;

public abstract class CameraController {
    public static final String TAG = "CameraController";

    public interface StateListener {
        void onStateChanged(boolean open);
    }

    public interface AutoFocusCallback {
        void onAutoFocus(boolean success);
    }

    public interface ErrorCallback {
        void onError();
    }

    /**
     * Plain holder with public, mutable fields and no defaults beyond Java's: lists start null,
     * numbers zero and the flag false, until a getParameters implementation fills them.
     */
    public static class CameraParams {
        public List<Size> previewSizes;
        public List<Size> pictureSizes;
        public List<Size> supportedVideoSizes;
        public List<String> flashModes;
        public List<Integer> zoomRatios;
        public int rotation;
        public List<String> supportedSceneModes;
        public int zoom;
        public boolean autoFocusSupported;
        public float focalLength;
    }

    /**
     * Fixed at construction, so one controller always refers to the same camera id.
     */
    public final int cameraId;
    /**
     * The base class never assigns this, so getCamera returns null until a subclass or caller
     * stores a Camera here.
     */
    public Camera camera;
    /**
     * Public and unguarded, and no code here reads or writes it.
     */
    public int orientation;

    public CameraController(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getCameraId() { return cameraId; }
    public Camera getCamera() { return camera; }
    /**
     * Default answer for every subclass that does not override it.
     */
    public boolean isFlashSupported() { return false; }

    public abstract CameraParams getParameters() throws CameraControllerException;

    public abstract void setPreviewTexture(SurfaceTexture surfaceTexture)
        throws CameraControllerException;
    public abstract void setPreviewSize(int width, int height);
    public abstract void startPreview();
    public abstract void release() throws CameraControllerException;
    public abstract void setPreviewDisplay(SurfaceHolder holder) throws CameraControllerException;
    public abstract void setDisplayOrientation(int degrees);
    public abstract void setPreviewCallback(Camera.PreviewCallback callback);
    public abstract void stopPreview();
    public abstract void setStateListener(StateListener listener);
    public abstract Size getPreviewSize();
    public abstract void setPictureSize(int width, int height);
    public abstract int getDisplayOrientation();
    public abstract void autoFocus();
    public abstract void cancelAutoFocus();
    public abstract int getCurrentZoom();
    public abstract boolean setZoom(float zoom);
    public abstract int getMaxZoom();
    public abstract boolean isZoomSupported();
    public abstract boolean isSmoothZoomSupported();
    public abstract void setFlashMode(String mode);
    public abstract String getCurrentFocusMode();
    public abstract void setFocusMode(String mode);
    public abstract String getFlashMode();
    public abstract void requestAutoFocus(AutoFocusCallback callback, boolean focusTap);
    public abstract void setAutoFocusLock(boolean locked);
    public abstract void setPreviewFormat(int format);
    /**
     * Returns a boolean result, so callers can see whether the areas were accepted.
     */
    public abstract boolean setFocusAreas(List<CameraController.FocusArea> areas);
    public abstract void setTorch(boolean on);
    public abstract int getPreviewFormat();
    public abstract int getPictureFormat();
    public abstract String getSceneMode();
    public abstract Size getPictureSize();
    public abstract boolean isAutoFocusLocked();
    public abstract void unlockCamera();

    /**
     * Stores the given Rect reference and weight as is, with no range or null checks.
     */
    public static class FocusArea {
        public final Rect area;
        public final int weight;

        public FocusArea(Rect area, int weight) {
            this.area = area;
            this.weight = weight;
        }
    }

    /**
     * Immutable width and height pair with value equality, so it works as a key in hash-based
     * collections.
     */
    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int hashCode() {
            // Equal sizes always give equal hashes, matching equals; for example 640x480 gives
            // 640*31+480 = 20320. Different sizes can still collide, such as 1x0 and 0x31, which
            // both give 31.
            return width * 31 + height;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof is false for null, so equals(null) returns false without a null check.
            if (!(o instanceof Size)) {
                return false;
            }
            Size size = (Size)o;
            return this.width == size.width && this.height == size.height;
        }
    }

    /**
     * Pairs a list of strings with a label; both references are kept exactly as passed.
     */
    public static class LabeledList {
        public final List<String> items;
        public final String label;

        public LabeledList(List<String> items, String label) {
            this.items = items;
            this.label = label;
        }
    }

}
