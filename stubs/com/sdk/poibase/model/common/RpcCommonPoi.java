// Stand-in for the POI SDK's common address (home or company) model (com.sdk.poibase).
package com.sdk.poibase.model.common;

import java.io.Serializable;

public class RpcCommonPoi implements Serializable {
    public String displayName;
}
