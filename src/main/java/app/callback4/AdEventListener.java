package app.callback4;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface AdEventListener {
    /**
     * 事件回调
     *
     * @param adEvent 事件
     */
    void onEvent(AdEvent adEvent);
}
