/*
 * Provides one shared instance through getInstance; it has no fields or other methods.
 */
package com.didi.sdk.business.api;

/**
 * The face verification service handed to the passport SDK.
 */
public final class FaceVerifyService {

    private static final FaceVerifyService INSTANCE = new FaceVerifyService();

    public static FaceVerifyService getInstance() {
        return INSTANCE;
    }
}
