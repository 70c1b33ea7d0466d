// Stand-in for the POI SDK's place-selection request parameter (com.sdk.poibase).
package com.sdk.poibase;

import java.io.Serializable;

public class PoiSelectParam<T, R> implements Serializable {
}
