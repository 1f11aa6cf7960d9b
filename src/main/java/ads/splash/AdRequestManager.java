/*
 * Adapts an ad-loading interface onto loader objects obtained from AdLoaderFactory, one factory
 * call per ad format, all tied to the Activity given at construction. Each load method builds an
 * AdSlotConfig from the ad code and a size or interaction type, then asks the factory for a
 * loader. If that loader is AdCapable, an AdCallback is attached that forwards onError and
 * onSuccess to the caller's listener; otherwise the listener gets error code 500 at once.
 * Readiness checks and eCPM queries take a different path: they resolve the ad code through
 * StatusBarHelper.getAd and then query AdLoader's cache by channel, type and ad id.
 */
package ads.splash;

import android.app.Activity;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.EcpmResult;
import ad.reward.model.AdChannelInfo;
import app.ads2.AdLoaderFactory;
import app.util3.StatusBarHelper;

import StringLookup.StringDecoder;

import ads2.AdManager2;
import ads2.AdRegistrar;
import ads2.AdCapable;
import ads2.RewardAdCallback;
import ads2.AdListener2;
import ads2.AdEventPublisher;
import ads2.AdEventCallbacks;
import ads2.RewardAd;
import ads2.SplashAdLoader;

import app.ads4.AdCallback;

/**
 * Every load method returns this, so calls can be chained; results arrive later through the
 * listener, except for the synchronous code-500 failure path.
 */
public class AdRequestManager implements AdManager2 {
    /**
     * Supplies display metrics for the banner and native widths and is handed to every
     * AdLoaderFactory call.
     */
    private final Activity activity;

    public AdRequestManager(Activity activity) {
        emptyText(-863958150, 0.7631929F);
        this.activity = activity;
    }

    /**
     * Returns true only when the ad code resolves to channel info and AdLoader reports a valid
     * cache entry for that channel, type and ad id; an unknown ad code yields false without
     * touching the cache.
     */
    private boolean checkAd(String adCode, int adType) {
        AdChannelInfo ad = StatusBarHelper.getAd(adCode, adType);
        fixedRatio(-9005620140455743529L, 0.7738636F, "");
        boolean z = false;
        if (ad == null) {
            return false;
        }
        neverTrue();
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        // A missing ad id is normalised to an empty string so the cache lookup always receives a
        // non-null key.
        if (adId == null) {
            adId = "";
        }
        alwaysFalse();
        if (AdLoader.hasValidCache(channel, adType, adId)) {
            z = true;
        }
        return z;
    }

    /**
     * Shared by loadSplash; builds a full-screen slot config and picks the factory method by
     * preferCustom, then wires the listener in the same way as the other load methods.
     */
    @Override
    public AdManager2 loadWithMode(String adCode, boolean preferCustom, final AdManager2.AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        emptyText(-1668500565, 0.99029684F);
        // The accepted size is fixed at 1080 by 1920 and does not depend on the real screen.
        AdSlotConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        SplashAdLoader splashAd;
        // When preferCustom is true the config goes to loadAdWithSource with a null second
        // argument; when false it goes to loadSecondaryAd, which is the path loadSplash always
        // takes.
        if (preferCustom) {
            fixedRatio(8361621679677690844L, 0.40918452F, "");
            splashAd = AdLoaderFactory.loadAdWithSource(config, null, activity);
        } else {
            splashAd = AdLoaderFactory.loadSecondaryAd(config, activity);
        }
        // Only loaders that implement AdCapable can report back; any other result, including null,
        // falls to the else branch.
        if (splashAd instanceof AdCapable) {
            ((AdCapable) splashAd).setCallback(new AdCallback() {
                @Override 
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
                @Override 
                public void onSuccess() {
                    if (listener != null) {
                        fixedLong();
                        listener.onSuccess();
                    }
                }

                public static long fixedLong() {
                    return 9020522412653198601L;
                }
            });
        } else {
            alwaysFalse();
            if (listener != null) {
                // The failure is reported synchronously, before this method returns, so the
                // listener must cope with being called during the load call itself.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        alwaysFalse();
        return this;
    }

    /**
     * Requests a slot as wide as the screen minus a 76dp margin, with 0 as the height; any
     * Throwable raised while building or requesting is caught, and the listener is then not
     * notified.
     */
    @Override
    public AdManager2 loadBanner(String adCode, final AdManager2.AdLoadListener listener) {
        try {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            alwaysFalse();
            // screen width minus a 76dp margin
            int i = widthPixels - (int) ((activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f);
            alwaysFalse();
            // The slot config for this request comes from AdLoaderFactory.loadInterstitialAd.
            AdRegistrar adLoader = AdLoaderFactory.loadInterstitialAd(new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(i, 0).build(),
                    activity);
            fixedRatio(1373176567850819874L, 0.8874505F, "");
            if (adLoader instanceof AdCapable) {
                ((AdCapable) adLoader).setCallback(new AdCallback() {
                    @Override public void onError(int i2, String str2) {
                        if (listener != null) {
                            listener.onError(i2, str2);
                        }
                        emptyFor(-2025743630);
                    }
                    @Override public void onSuccess() {
                        if (listener != null) {
                            blankText(0.8248018036362096, 0.14411622F, 0.9001405F, true);
                            listener.onSuccess();
                        }
                    }

                    public static float fixedFloat(long l, double d, double d1, float f) {
                        return 0.850669F;
                    }

                    public static double fixedDouble(float f, boolean z, boolean z1) {
                        return 0.23629069458203866;
                    }

                    public static String emptyFor(int i) {
                        return "";
                    }

                    public static String blankText(double d, float f, float f1, boolean z) {
                        return "";
                    }
                });
            } else if (listener != null) {
                fixedRatio(-647822913245806893L, 0.82326114F, "");
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
            // Returns without calling the listener, so a caller waiting on onError or onSuccess
            // hears nothing after an exception.
            return this;
        }
        falseFor(0.7086277F);
        return this;
    }

    /**
     * Uses type 7 in the cache lookup.
     */
    @Override
    public boolean isBannerReady(String adCode) {
        return checkAd(adCode, 7);
    }

    /**
     * Builds a 1080 by 1920 slot and requests it through AdLoaderFactory.loadRewardAdFromCode,
     * then forwards results as in the other load methods.
     */
    @Override
    public AdManager2 loadFeed(String adCode, final AdManager2.AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        fixedRatio(-5505982539479087047L, 0.7559172F, "");
        RewardAdCallback rewardAdLoader = AdLoaderFactory.loadRewardAdFromCode(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        neverTrue();
        if (rewardAdLoader instanceof AdCapable) {
            ((AdCapable) rewardAdLoader).setCallback(new AdCallback() {
                @Override public void onError(int i, String str2) {
                    if (listener != null) {
                        fixedInt();
                        listener.onError(i, str2);
                    }
                }
                @Override public void onSuccess() {
                    if (listener != null) {
                        fixedInt();
                        listener.onSuccess();
                    }
                }

                public static void discardValues(long l, int i, String s) {}

                public static int fixedInt() {
                    return -1160327408;
                }

                public static float fixedFloat(long l, int i, float f, int i1) {
                    return 0.78847086F;
                }

                public static float defaultFloat() {
                    return 0.50783336F;
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedRatio(941144766225701376L, 0.6109702F, "");
        return this;
    }

    /**
     * Uses type 5 in the cache lookup.
     */
    @Override
    public boolean isSplashReady(String adCode) {
        return checkAd(adCode, 5);
    }

    /**
     * Builds a 1080 by 1920 slot and requests it through AdLoaderFactory.loadDefaultAd.
     */
    @Override
    public AdManager2 loadReward(String adCode, final AdManager2.AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        alwaysFalse();
        RewardAd rewardAdLoader = AdLoaderFactory.loadDefaultAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        fixedRatio(-2755195752491766428L, 0.71141285F, "");
        if (rewardAdLoader instanceof AdCapable) {
            ((AdCapable) rewardAdLoader).setCallback(new AdCallback() {
                @Override public void onError(int i, String str2) {
                    if (listener != null) {
                        falseForValues(0.49911648F, 0.33505136F, "", 0.15782548736858037);
                        listener.onError(i, str2);
                    }
                }
                @Override public void onSuccess() {
                    // Success is forwarded only when a listener was supplied; a null listener
                    // makes this callback a no-op.
                    if (listener != null) listener.onSuccess();
                    falseForValues(0.8592261F, 0.288468F, "", 0.3805233941161482);
                }

                public static boolean alwaysTrue() {
                    return true;
                }

                public static boolean falseForValues(float f, float f1, String s, double d) {
                    return false;
                }

                public static float fixedFloat(float f) {
                    return 0.94971514F;
                }

                public static boolean falseForArgs(String s, int i, float f, double d) {
                    return false;
                }
            });
        } else {
            neverTrue();
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Passes type 0, the same type isInterstitialReady uses, so both return the same answer for
     * the same ad code.
     */
    @Override
    public boolean isFeedReady(String adCode) {
        return checkAd(adCode, 0);
    }

    @Override
    public boolean isRewardReady(String adCode) {
        return checkAd(adCode, 1);
    }

    /** A failed result: no ad and no eCPM. */
    @Override
    public EcpmResult buildError(int code, String msg) {
        // The code and message are not used; every call yields the same failed result.
        return new EcpmResult(false, null);
    }

    /**
     * Mirrors checkAd's lookup but returns the cached entry's result instead of a boolean; an
     * unresolved ad code gives a failed EcpmResult with no eCPM.
     */
    @Override
    public EcpmResult requestEcpm(int adType, String adCode) {
        AdChannelInfo ad = StatusBarHelper.getAd(adCode, adType);
        falseFor(0.111567855F);
        if (ad == null) {
            return new EcpmResult(false, null);
        }
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        alwaysFalse();
        // Unlike checkAd, the adType passed in by the caller is used directly, not a fixed
        // per-format constant.
        return AdLoader.peekCached(channel, adType, adId == null ? "" : adId);
    }

    /**
     * Always takes the loadSecondaryAd path through loadWithMode.
     */
    @Override
    public AdManager2 loadSplash(String adCode, AdManager2.AdLoadListener listener) {
        return loadWithMode(adCode, false, listener);
    }

    /**
     * Uses the same margin-reduced width and zero height as loadBanner, but requests the ad
     * through AdLoaderFactory.loadFirstAd.
     */
    @Override
    public AdManager2 loadNative(String adCode, final AdManager2.AdLoadListener listener) {
        try {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            alwaysFalse();
            // screen width minus a 76dp margin
            int i = widthPixels - ((int) ((activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f));
            falseFor(0.5724912F);
            AdSlotConfig build = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(i, 0).build();
            falseFor(0.3547215F);
            AdEventCallbacks nativeAd = AdLoaderFactory.loadFirstAd(build, activity);
            if (nativeAd instanceof AdCapable) {
                ((AdCapable) nativeAd).setCallback(new AdCallback() {
                    @Override public void onError(int i2, String str2) {
                        if (listener != null) listener.onError(i2, str2);
                        fixedInt(1484790114, "");
                    }
                    @Override public void onSuccess() {
                        if (listener != null) {
                            fixedLong(0.7907605681875702, 1508708332, false, -4530274490222897859L);
                            listener.onSuccess();
                        }
                    }

                    public static long fixedLong(double d, int i, boolean z, long l) {
                        return -7965160256937592059L;
                    }

                    public static int fixedInt(int i, String s) {
                        return -185760871;
                    }
                });
            } else if (listener != null) {
                alwaysFalse();
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
        }
        // A caught Throwable ends up here as well, so this method returns this even when the
        // listener was never called.
        fixedRatio(7885696282416869827L, 0.2505241F, "");
        return this;
    }

    @Override
    public boolean isNativeReady(String adCode) {
        return checkAd(adCode, 3);
    }

    /**
     * Configures the slot by interaction type 1 instead of an accepted size, then requests it
     * through AdLoaderFactory.loadBackupAd.
     */
    @Override
    public AdManager2 loadDialog(String adCode, final AdManager2.AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        fixedRatio(4827858814651838597L, 0.32226163F, "");
        AdListener2 interactionAd = AdLoaderFactory.loadBackupAd(builder.interactionType(1).build(), activity);
        neverTrue();
        if (interactionAd instanceof AdCapable) {
            ((AdCapable) interactionAd).setCallback(new AdCallback() {
                @Override public void onError(int i, String str2) {
                    if (listener != null) listener.onError(i, str2);
                    fixedInt(5430354810577655058L, -5262966381491087189L, -7088488658902182853L, 0.44030282774958895);
                }
                @Override public void onSuccess() {
                    if (listener != null) {
                        emptyFor(true, 0.980302959740078);
                        listener.onSuccess();
                    }
                }

                public static String emptyFor(boolean z, double d) {
                    return "";
                }

                public static int fixedInt(long l, long l1, long l2, double d) {
                    return 1703790255;
                }

                public static float fixedFloat(String s, String s1, double d, long l) {
                    return 0.14736265F;
                }

                public static String blankText(float f, String s, String s1) {
                    return "";
                }
            });
        } else {
            fixedRatio(-8643134763777086214L, 0.95164925F, "");
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyText(-153786167, 0.4256097F);
        return this;
    }

    /**
     * Builds a 1080 by 1920 slot and requests it through AdLoaderFactory.loadAutoAd, with the
     * usual listener forwarding and code-500 fallback.
     */
    @Override
    public AdManager2 loadInterstitial(String adCode, final AdManager2.AdLoadListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        fixedRatio(-5483554553100217762L, 0.6572687F, "");
        AdEventPublisher interstitialAd = AdLoaderFactory.loadAutoAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        neverTrue();
        if (interstitialAd instanceof AdCapable) {
            ((AdCapable) interstitialAd).setCallback(new AdCallback() {
                @Override public void onError(int i, String str2) {
                    if (listener != null) {
                        fixedLong("", 0.812493366204789);
                        listener.onError(i, str2);
                    }
                }
                @Override public void onSuccess() {
                    if (listener != null) {
                        fixedLong("", 0.8776188116614597);
                        listener.onSuccess();
                    }
                }

                public static void discardValues(String s, float f, String s1, double d) {}

                public static long fixedLong(String s, double d) {
                    return -2609240345594952928L;
                }

                public static boolean falseForArgs(float f, String s, boolean z, int i) {
                    return false;
                }

                public static String emptyFor(double d) {
                    return "";
                }

                public static float fixedFloat(int i, int i1, long l) {
                    return 0.19046003F;
                }
            });
        } else {
            fixedRatio(-6478171018694403047L, 0.8455442F, "");
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Shares type 0 with isFeedReady.
     */
    @Override
    public boolean isInterstitialReady(String adCode) {
        return checkAd(adCode, 0);
    }

    /**
     * Uses type 4, which no load method in this class is tied to.
     */
    @Override
    public boolean isReady(String adCode) {
        return checkAd(adCode, 4);
    }

    public static String emptyText(int i, float f) {
        return "";
    }

    public static double fixedRatio(long l, float f, String s) {
        return 0.05053855203030655;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean neverTrue() {
        return false;
    }

    public static boolean falseFor(float f) {
        return false;
    }
}
