// Stand-in for the push SDK's receive listener: a listener for one push type, handed the raw body
// of each push of that type by PushRecvDataManager.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {

    private final int pushType;

    protected AbsPushRcvDataListener(int pushType) {
        this.pushType = pushType;
    }

    public final int getPushType() {
        return pushType;
    }

    public abstract void onReceive(byte[] data);
}
