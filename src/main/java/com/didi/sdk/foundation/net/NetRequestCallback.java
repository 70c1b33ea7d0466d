/*
 * id is the request's NetParam path. At most one of the two methods runs per request, on the
 * thread that threadType picks.
 */
package com.didi.sdk.foundation.net;

/**
 * The answer of a request: the parsed reply, or the error when none could be had. The type
 * argument names the class the reply is parsed into.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
