/*
 * Callback for fused-location output; implementers must handle FLP locations and fusion-model
 * status, while Location and DLocation callbacks default to no-ops.
 */
package d1;

import android.location.Location;

import com.didi.flp.data_structure.FLPLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public interface FusionLocationListener {

    default void onLocationChanged(Location location) {
    }

    void onFlpLocationChanged(FLPLocation location);

    void onStatusChanged(int fusionModel);

    default void onDLocationChanged(DLocation dLocation) {
    }

}
