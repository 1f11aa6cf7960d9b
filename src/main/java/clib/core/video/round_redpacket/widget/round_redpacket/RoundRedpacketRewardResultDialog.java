package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;

import app.drama.daysign.RewardResultActivity;

/**
 * The "+coins" result after the red packet's reward video.
 */
public class RoundRedpacketRewardResultDialog extends RewardResultActivity {

    /**
     * Shows the coins paid; the multiple and its code are the server's doubling offer, which this
     * page does not show.
     */
    public static void show(Activity activity, int coin, int multiple, String multipleCode) {
        // A null screen shows nothing.
        if (activity == null) {
            return;
        }
        // Only the coins are passed on; multiple and multipleCode are dropped here.
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class).putExtra("rewardCoin", coin));
    }
}
