/*
 * Runs under Robolectric, whose camera shadow lets the test register camera infos, and checks
 * camera counting and size equality.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraManagerTest {

    @Test
    public void countsTheDeviceCameras() {
        // The two infos registered at ids 0 and 1 must be counted as two cameras.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        assertEquals(2, new CameraManager().getCameraCount());
    }

    @Test
    public void sizesAreEqualByWidthAndHeight() {
        Set<CameraController.Size> sizes = new HashSet<>();
        sizes.add(new CameraController.Size(640, 480));
        assertTrue(sizes.contains(new CameraController.Size(640, 480)));
        // Swapped dimensions must not match, so equality compares width with width and height with
        // height.
        assertFalse(sizes.contains(new CameraController.Size(480, 640)));
    }
}
