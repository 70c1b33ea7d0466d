// Stand-in for the POI SDK's recommendation/suggestion reply (com.sdk.poibase); only its track parameter type is used.
package com.sdk.poibase.model.recsug;

import java.io.Serializable;

public class RpcRecSug implements Serializable {
    public static class TrackParameter implements Serializable {
    }
}
