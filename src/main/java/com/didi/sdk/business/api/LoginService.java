/*
 * Keeps the sign-in flag and notifies listeners when setLogin changes it. The flag is volatile, so
 * isLogin on any thread sees the latest value set.
 */
package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The driver's sign-in state, and who follows it. Sign-in sets the state.
 */
public final class LoginService {

    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    private static final LoginService INSTANCE = new LoginService();

    /**
     * Copy-on-write, so a listener may remove itself during its callback without breaking the
     * loop.
     */
    private final Set<LoginStateListener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean login;

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    /** Tells the listeners only when the state changes. */
    public void setLogin(boolean isLogin) {
        // Example: calling setLogin(true) twice from signed-out fires one callback, because the
        // second call returns here.
        if (login == isLogin) {
            return;
        }
        login = isLogin;
        for (LoginStateListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public void addLoginStateListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    public void removeLoginStateListener(LoginStateListener listener) {
        listeners.remove(listener);
    }
}
