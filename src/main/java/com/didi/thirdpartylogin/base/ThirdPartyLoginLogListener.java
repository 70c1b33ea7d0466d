/*
 * Receives the non-empty log text that ThirdPartyLoginManager.log forwards.
 */
package com.didi.thirdpartylogin.base;

public interface ThirdPartyLoginLogListener {
    void onLog(String info);
}
