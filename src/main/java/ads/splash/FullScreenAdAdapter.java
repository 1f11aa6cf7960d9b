/*
 * Exposes the parent full-screen video adapter through the AdListener2 interaction interface by
 * mapping its event callbacks onto InteractionListener calls. Setting a listener starts a load,
 * and the events then flow back through an AdEventCallback: errors and clicks pass straight
 * through, the show event drops its message, the generic event becomes a dismiss, and skips are
 * ignored. The platform id and slot type are fixed constants.
 */
package ads.splash;

import android.app.Activity;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;

import StringLookup.StringDecoder;

import ads2.AdEventPublisher;
import ads2.AdListener2;

public class FullScreenAdAdapter extends FullScreenVideoAdapter implements AdListener2 {
    /**
     * Passes false as the parent's fourth constructor argument.
     */
    public FullScreenAdAdapter(AdSlotConfig config, AdChannelInfo positionBean, Activity activity) {
        super(config, positionBean, activity, false);
        fixedInt("", -3555064990448397663L, "", 2928979628473889721L);
    }

    /**
     * Calling this starts a load through the parent; each call issues a new load with its own
     * callback, so it should be called once per ad.
     */
    @Override
    public void setListener(final AdListener2.InteractionListener fullScreenAdListener) {
        load(new AdEventPublisher.AdEventCallback() { 
            @Override 
            public void onError(int code, String message) {
                if (fullScreenAdListener != null) {
                    fixedDouble(1233111747664279403L, 0.8313787F, 0.64884895F);
                    fullScreenAdListener.onError(code, message);
                }
            }
            // Skips produce no call on the interaction listener, so a skipped ad is reported only
            // if a later event reaches onAdEvent.
            @Override 
            public void onSkip() {}
            // The message is dropped because InteractionListener.onAdShow takes no argument.
            @Override 
            public void onAdShow(String message) {
                if (fullScreenAdListener != null) {
                    fixedDouble(-5666451900461247583L, 0.6297091F, 0.5549925F);
                    fullScreenAdListener.onAdShow();
                }
            }
            // Any generic ad event, whatever its message, is reported as a dismiss.
            @Override 
            public void onAdEvent(String message) {
                if (fullScreenAdListener != null) {
                    fixedFloat(false, -919942570);
                    fullScreenAdListener.onDismiss();
                }
            }
            @Override 
            public void onAdClicked() {
                if (fullScreenAdListener != null) {
                    fixedLong(0.4241022566099979, 9048551759116252833L, 0.5480531274678021, 0.7862619134994661);
                    fullScreenAdListener.onAdClicked();
                }
            }

            public static void discardValues(long l, double d, String s) {}

            public static long fixedLong(double d, long l, double d1, double d2) {
                return 6029971203119423250L;
            }

            public static double fixedDouble(long l, float f, float f1) {
                return 0.6784972328172704;
            }

            public static float fixedFloat(boolean z, int i) {
                return 0.90102684F;
            }
        });
    }

    /**
     * Returns 2 regardless of config or state.
     */
    @Override public int getPlatformId() {
        return 2;
    }

    /**
     * Returns 3 regardless of config or state.
     */
    @Override public int getAdSlotType() {
        return 3;
    }

    /**
     * Decoded again on every call; the result is not cached.
     */
    @Override public String getSceneId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static int fixedInt(String s, long l, String s1, long l1) {
        return -508340107;
    }
}
