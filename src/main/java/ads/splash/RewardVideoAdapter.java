/*
 * Connects a full-screen video ad to the reward-ad listener: showAd calls loadAd, which gives the
 * inherited show method an anonymous callback that relays each ad event to the caller's
 * RewardAdListener. On the show event the callback also schedules a status-bar banner and feeds
 * tracking data into reportEvent before relaying. With a null listener, events still arrive but
 * none is relayed.
 */
package ads.splash;

import android.app.Activity;

import popup.window.ActivityTracker;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ads2.AdEventPublisher;
import ads2.RewardAdCallback;
import app.ads2.AdTrackingHelper;
import app.util3.StatusBarHelper;
import app.util3.ThreadUtils2;
import StringLookup.StringDecoder;

import java.util.Map;

public class RewardVideoAdapter extends FullScreenVideoAdapter implements RewardAdCallback {

    public RewardVideoAdapter(AdSlotConfig config, AdChannelInfo slot, Activity activity) {
        super(config, slot, activity, true);
    }

    @Override
    public void loadAd(RewardAdCallback.RewardAdListener listener, boolean retry) {
        // retry goes to show unchanged; every relay below checks listener for null, since listener
        // may be null.
        show(new AdEventPublisher.AdEventCallback() {
            @Override
            public void onAdShow(String adId) {
                // Posts the overlay banner to the main thread 3000 ms later, so it appears about
                // three seconds after the show event and this call does not wait.
                ThreadUtils2.runOnMainDelayed(3000L, StatusBarHelper::showOverlayBanner);
                checkAdState();
                // Uses whatever activity is on top now, not the constructor's, with reportEvent's
                // platform to build the extra map handed to collectInfo.
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                Map<String, Object> extraInfo = AdTrackingHelper.getAdInfo(activity, reportEvent.getPlatform());
                reportEvent.collectInfo(extraInfo);
                StatusBarHelper.incrementShowCount(5);
                if (listener != null) {
                    computeScore(true);
                    listener.onAdShow(adId);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    // A click reaches the listener as a video-bar click.
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
                computeStatus(-8255315032761679280L, -8051479965056686145L, 0.075006485F);
            }

            @Override
            public void onAdEvent(String errorMsg) {
                if (listener != null) {
                    computeStatus(-4949942494255515429L, 8896278225973569234L, 0.018073201F);
                    listener.onReward(errorMsg);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    computeScore(true);
                    listener.onSkippedVideo();
                }
            }

            public static boolean checkAdState() {
                return false;
            }

            public static int computeStatus(long first, long second, float factor) {
                return -42271485;
            }

            public static double computeScore(boolean flag) {
                return 0.0002283226964345797;
            }
        }, retry);
    }

    @Override
    public String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(RewardAdListener listener) {
        // Always requests retry, so showing takes the same callback path as loadAd.
        loadAd(listener, true);
        describeState(8308093393237490800L, false, 0.31444722F, -725501887220395601L);
    }

    public static boolean isReady(float sum, String jniStringConstant, boolean fN) {
        return true;
    }

    public static String describeState(long hm, boolean fclippedNum, float kfloatVar, long bN) {
        return "";
    }

    @Override
    public int getAdSlotType() {
        return 1;
    }

    @Override
    public int getPlatformId() {
        return 5;
    }

}
