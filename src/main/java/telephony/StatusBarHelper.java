/*
 * Forwards each call state change below API 31, with the number the system passes, to the shared
 * PhoneCallListener, and a null listener simply drops the events.
 */
package telephony;

import android.telephony.PhoneStateListener;

/**
 * The call state listener below API 31.
 */
public class StatusBarHelper extends PhoneStateListener {
    private final PhoneCallListener listener;

    public StatusBarHelper(PhoneCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (listener != null) {
            listener.onCallStateChanged(state, phoneNumber);
        }
    }
}
