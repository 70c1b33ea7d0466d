/*
 * An eager singleton. setBizState stores the new state first, then calls every listener on the
 * caller's thread with the new state, the previous state's name and msg. Setting the same state
 * again still notifies.
 */
package com.didichuxing.bigdata.dp.locsdk.biz;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current business state and tells each registered listener when it changes.
 */
public class BizManager {
    private static final BizManager INSTANCE = new BizManager();

    /**
     * Copy-on-write, so listeners may add or remove themselves during a callback without breaking
     * the loop. Adding one listener twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<BizStateListener> listeners = new CopyOnWriteArraySet<>();
    private BizState state;

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void addBizStateListener(BizStateListener listener) {
        listeners.add(listener);
    }

    public void removeBizStateListener(BizStateListener listener) {
        listeners.remove(listener);
    }

    public void setBizState(BizState newState, String msg) {
        String was = state == null ? "" : state.name();
        state = newState;
        for (BizStateListener listener : listeners) {
            listener.onBizStateChanged(newState, was, msg);
        }
    }
}
