package listener;

/**
 * Told how a red packet request ended (RedPacketManager): success, the error number (1 counts as
 * success when the listeners are notified) and the message.
 */
public interface RedPacketListener {

    /**
     * The notifier treats errno 1 as success, so read success rather than errno alone.
     */
    void onComplete(boolean success, int errno, String errmsg);
}
