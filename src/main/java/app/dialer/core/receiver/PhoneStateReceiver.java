/*
 * Reacts to phone-state broadcasts. When a call rings with a non-empty number, the number goes to
 * a listener set through setPhoneListener; if no listener is set, a floating call view is built
 * and its video started for that number. Off-hook and idle states reset and drop that view. The
 * view lives in a static field, so a later broadcast handled by another instance of this receiver
 * can still find and hide it.
 */
package app.dialer.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.dialer.callshow.view.FloatingCallView;

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Null unless setPhoneListener was called; while null, ringing calls open the floating view
     * instead.
     */
    private PhoneNumberListener phoneListener;
    /** The call show on screen for the ringing call. */
    private static FloatingCallView callView;

    @Override
    public void onReceive(Context context, Intent intent) {
        String actionMessage = "onReceive(): action = " + intent.getAction();
        checkState(0.0369209421656731, true, false);

        // Broadcasts without an action are ignored, and this check also keeps the equals call
        // below from running on null.
        if(null != intent.getAction()){
            if(intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                //获取电话状态
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                String stateMessage = "onReceive(): phone state = " + state;
                // Ringing, off-hook and idle are handled; any other state string reaches the final
                // branch and does nothing.
                if(state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)){
                    describeState(0.2543052503962493, 0.5443979F, 0.0442592433607123);
                    // 来电
                    //获取来电的号码
                    String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    // A null or empty number returns early, so neither the listener nor the
                    // floating view sees the call.
                    if(null == incomingNumber || incomingNumber.isEmpty()){
                        return;
                    }
                    describeState(0.7390334514214008, 0.5724906F, 0.18661045083553562);
                    String numberMessage = "onReceive(): 来电号码 = " + incomingNumber;
                    // A screen's receiver hands the number to its listener; the manifest's shows
                    // the call show over the incoming call.
                    if (phoneListener != null) {
                        phoneListener.onPhoneNumber(incomingNumber);
                    } else {
                        // Built on the application context, which outlives this onReceive call,
                        // and stored statically so the off-hook or idle broadcast can reset it.
                        callView = new FloatingCallView(context.getApplicationContext());
                        callView.showVideo(incomingNumber);
                    }
                } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                    //通话
                    hideCallShow();
                } else {
                    describeState(0.8640252654570796, 0.033395648F, 0.36632260868564337);
                    if(state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)){
                        // 挂断,错过,拒接此状态
                        hideCallShow();
                    }
                }
            }
        }
    }

    /**
     * Resets the view and clears the reference; calling it again, or when no view is showing, does
     * nothing.
     */
    private static void hideCallShow() {
        if (callView != null) {
            callView.reset();
            callView = null;
        }
    }

    /**
     * Once set, ringing numbers go only to this listener and no floating view is created; passing
     * null restores the floating view.
     */
    public void setPhoneListener(PhoneNumberListener phoneListener) {
        this.phoneListener = phoneListener;
        describeState(0.16303070416381193, 0.16653937F, 0.8169074300934368);
    }

    /**
     * Returns true for any arguments, and onReceive ignores the result, as it does describeState's
     * fixed string.
     */
    public static boolean checkState(double value, boolean first, boolean second) {
        return true;
    }

    public static String describeState(double value, float weight, double factor) {
        return "qokf";
    }

    /**
     * The number passed here has already been checked to be non-null and non-empty.
     */
    public interface PhoneNumberListener{
        void onPhoneNumber(String number);
    }


}
