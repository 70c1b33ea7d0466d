// Stand-in for the push SDK's receive dispatcher: keeps the registered listeners and hands each
// push that the connection delivers to the listeners of its type.
package com.didi.sdk.dpush;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PushRecvDataManager {

    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();

    private final Set<AbsPushRcvDataListener> listeners = new CopyOnWriteArraySet<>();

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AbsPushRcvDataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(int pushType, byte[] data) {
        for (AbsPushRcvDataListener listener : listeners) {
            if (listener.getPushType() == pushType) {
                listener.onReceive(data);
            }
        }
    }
}
