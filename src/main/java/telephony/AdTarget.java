package telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * The call state callback for API 31 and above; it gives no number, the receiver supplies it.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class AdTarget extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private final PhoneCallListener listener;

    public AdTarget(PhoneCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (listener != null) {
            // The API 31 callback carries no number, so null is passed to keep one interface for
            // both listener kinds.
            listener.onCallStateChanged(state, null);
        }
    }
}
