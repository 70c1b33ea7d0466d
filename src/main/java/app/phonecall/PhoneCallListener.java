package app.phonecall;

/**
 * incomingNumber is passed unchanged from the PhoneStateListener callback.
 */
public interface PhoneCallListener {
    /**
     * 电话空闲
     *
     * @param wasRinging 之前有过来电
     */
    void onIdle(boolean wasRinging);

    /**
     * 电话响铃或者来电后
     */
    void onRinging(String incomingNumber);

    /**
     * 摘机状态，开始通话
     */
    void onOffHook(String incomingNumber);
}
