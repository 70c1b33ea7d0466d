package com.didi.sdk.business.api;

/**
 * The driver's sign-in state.
 */
public interface LoginService {

    interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
