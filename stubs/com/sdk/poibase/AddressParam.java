// Stand-in for the POI SDK's address page parameter (com.sdk.poibase): which address the page edits.
package com.sdk.poibase;

import java.io.Serializable;

public class AddressParam<T, R> implements Serializable {
}
