// Stand-in for the POI SDK's park-line page parameter (com.sdk.poibase); passed through page params only.
package com.sdk.poibase.model.parkline;

import java.io.Serializable;

public class ParkLineParam implements Serializable {
}
