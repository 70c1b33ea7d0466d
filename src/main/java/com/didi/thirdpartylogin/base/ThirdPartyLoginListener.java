/*
 * Callbacks for a login result: a token with an id, a response object, or a failure.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {
    void onFailure(Exception exception);

    void onResult(ThirdPartyLoginResp thirdPartyLoginResp);

    void onSuccess(String token, String id);
}
