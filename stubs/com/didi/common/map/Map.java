// Stand-in for the map SDK's map object (com.didi.common.map.Map): no renderer, it keeps where the camera points.
package com.didi.common.map;

import com.didi.common.map.model.LatLng;

public class Map {
    private LatLng cameraTarget;

    public void moveCamera(LatLng target) {
        cameraTarget = target;
    }

    /** Nothing is drawn here, so an animated move ends on its target at once. */
    public void animateCamera(LatLng target) {
        cameraTarget = target;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
