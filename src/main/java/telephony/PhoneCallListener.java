package telephony;

/**
 * Call state changes, as both telephony listeners pass them on.
 */
public interface PhoneCallListener {
    /**
     * incomingNumber is null when the API 31 callback reports.
     */
    void onCallStateChanged(int state, String incomingNumber);
}
