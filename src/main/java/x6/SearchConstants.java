/*
 * Status codes, a retry limit and a params key for search.
 */
package x6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SearchConstants {
    int statusCancelled = 0x0102;
    int statusTimeout = 0x0104;
    int maxRetries = 6;

    int statusParamError = 0x0002;
    /**
     * This shares 0x0102 with statusCancelled, and statusRequestError shares 0x0104 with
     * statusTimeout.
     */
    int statusServerError = 0x0102;
    int statusNetworkError = 0x0103;
    int statusRequestError = 0x0104;
    int statusUnknown = 0x0101;

    String poiParamsKey = "params_poi";

    /**
     * SOURCE retention drops this annotation at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Marker {}
}
