/*
 * Loads a Huawei splash ad into a caller-supplied container and relays its outcome to a
 * LoadCallback. The constructor creates the template reporter and prepares a slot builder with the
 * channel's ad id, device type 4 and an orientation derived from the config. load rejects a null
 * or invisible container and an unavailable slot with error code -1. Otherwise it attaches a new
 * PPSSplashView with a listener and starts the load. The listener records a successful load in
 * adLoaded, so that a later dismissal is reported as a timeout.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class SplashAd extends BaseAdController implements ads2.SplashAdLoader {
    private AdSlotParam.Builder adSlotBuilder;
    private PPSSplashView splashView;
    /**
     * Set only to true, by onAdLoaded; once set, onAdDismissed reports a timeout.
     */
    private boolean adLoaded;

    public SplashAd(AdSlotConfig adRequest, AdChannelInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        traceStep(true, 0.039975577214165114, 0.7061389F, -156885149);
        // Assigned here because the base class reads reportEvent whenever it reports.
        reportEvent = AdEventReporter.create(adRequest, 1, getAdInfo());
        initSlotParam();
    }

    private void initSlotParam() {
        // Config orientation 0 becomes SDK orientation 1, and any other value becomes 0. For
        // example, config 1 maps to 0.
        boolean portrait = adRequest.getOrientation() == 0;
        traceStep(true, 0.2073539121037572, 0.32560438F, -1146256315);

        // The slot always requests exactly one ad id, taken from the channel info.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdInfo().getAdId());
        adSlotBuilder = new AdSlotParam.Builder();
        AdSlotParam.Builder builder = adSlotBuilder.setAdIds(adIds);
        recordMetric(-8307227860715270674L, -2096877479, -807332682);
        builder.setDeviceType(4).setOrientation(portrait ? 1 : 0);

        getConfigKey(true, 0.4231116153578035, 0.576345F, 0.5046467F);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // Safe to call before load, when no view exists yet.
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull ads2.SplashAdLoader.LoadCallback callback) {
        load(container, callback, false);
        traceStep(true, 0.17389501697696286, 0.59394515F, -347755888);
    }

    @Override
    public void load(ViewGroup container, @NonNull ads2.SplashAdLoader.LoadCallback callback, boolean async) {
        // Each early exit reports -1 through the callback and returns without touching the
        // container.
        if (container == null) {
            traceStep(true, 0.7059608300731821, 0.0175004F, 93910433);
            callback.onError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        getConfigKey(false, 0.7366245310390267, 0.19151741F, 0.013393998F);
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        sampleRate("", 0.6733002051907401);

        // A fresh AdSlotParam is built from the same builder for the availability check and again
        // for the view.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(adSlotBuilder.build())) {
            callback.onError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        getConfigKey(true, 0.8688703878756923, 0.121501386F, 0.25395542F);

        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(adSlotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The flag is set before onAdShow, so any later dismissal counts as a timeout.
                setAdLoaded(SplashAd.this, true);
                callback.onAdShow(getAdInfo().getAdId(), StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                callback.onError(errorCode, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                fallbackScale(2596223352296453193L);
            }

            @Override
            public void onAdDismissed() {
                // A dismissal after a successful load is reported as a timeout
                if (isAdLoaded(SplashAd.this)) {
                    noopTrack(1476037296175162398L, -2489534687647406442L, 0.9050025490798892, true);
                    callback.onTimeout();
                }
            }

            public static void noopTrack(long seed, long value, double rate, boolean forced) {
            }

            public static float fallbackScale(long input) {
                return 0.1789723F;
            }
        });
        recordMetric(-6997337200329796933L, -1663399742, 2094416729);
        // Existing children are removed so the container holds only the splash view. The listener
        // and slot params are in place before loadAd starts the request.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    /**
     * Static accessors that the anonymous listener uses to write and read adLoaded on the outer
     * instance; the setter returns its argument.
     */
    public static boolean setAdLoaded(SplashAd instance, boolean loaded) {
        instance.adLoaded = loaded;
        return loaded;
    }

    public static boolean isAdLoaded(SplashAd instance) {
        return instance.adLoaded;
    }

    public static void traceStep(boolean flag, double probability, float scaleFactor, int token) {
    }

    public static double sampleRate(String seed, double scaleFactor) {
        return 0.9736070423527814;
    }

    public static void recordMetric(long uid, int sequence, int tag) {
    }

    public static String getConfigKey(boolean flag, double probability, float scaleFactor, float scale) {
        return "oopedf";
    }
}
