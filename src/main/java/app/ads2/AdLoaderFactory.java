/*
 * Picks and builds an ad loader object for an ad slot, returning it through one of several loader
 * interfaces, or null when it cannot. Each load method first resolves an AdChannelInfo and passes
 * it to a build method. The channel comes either from the slot's ad code plus a numeric type,
 * through StatusBarHelper.getAd or getAdByChannel, or from a platform type alone, through
 * fromPlatformType. The build methods need a non-null Activity, a ready SDK, the
 * ApplicationBootstrap state checks each one applies, and a channel that DeviceHelper.hasAdId
 * accepts. They then choose an adapter class from the channel name.
 */
package app.ads2;

import android.app.Activity;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import ads.splash.AdRequestManager;
import ads.splash.AnyThinkRewardVideoAdapter;
import ads.splash.BannerAd;
import ads.splash.BannerAdapter;
import ads.splash.BiddingAdLoader;
import ads.splash.FeedAdController;
import ads.splash.FullScreenAdAdapter;
import ads.splash.FullScreenVideoAdapter;
import ads.splash.LocalStore;
import ads.splash.InterstitialAdapter;
import ads.splash.NativeAdSlot;
import ads.splash.RewardAdController;
import ads.splash.RewardVideoAdapter;
import ads.splash.RewardVideoActivity;
import ads.splash.PangleFeedAdapter;
import ads.splash.SplashAd;
import ads.splash.SplashAdapter;

import app.ads3.AdSdkManager;
import app.util3.StatusBarHelper;
import app.util3.DeviceHelper;
import app.util3.PageRouter;

import ads2.AdEventCallbacks;
import ads2.AdEventPublisher;
import ads2.AdListener2;
import ads2.AdShower;
import ads2.AdManager2;
import ads2.AdRegistrar;
import adcore.ApplicationBootstrap;
import ads2.BannerLoader;
import ads2.RewardAdCallback;
import ads2.RewardAd;
import ads2.SplashAdLoader;

import codec.StringDecoder;

public class AdLoaderFactory {

    /**
     * Resolves the channel from the slot's ad code with type 4. loadSplashAd below takes type 4
     * from the platform lookup instead and passes a null source.
     */
    public static RewardAd loadDefaultAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 4);
        mark(false);
        return buildAdLoader(channelConfig, slotConfig, StringDecoder.decode(new byte[] { }, new byte[] { }), activity);
    }

    /**
     * Uses the same type 3 as loadPrimaryAd, but looked up by ad code rather than by platform
     * type. Both end in buildSplashAd.
     */
    public static AdListener2 loadBackupAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 3);
        mark(false);
        return buildSplashAd(channelConfig, slotConfig, activity);
    }

    public static AdListener2 loadPrimaryAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.fromPlatformType(3);
        mark(true);
        return buildSplashAd(channelConfig, slotConfig, activity);
    }

    /**
     * Platform type 0 here and ad code type 0 in loadFirstAd both go through buildLoader.
     */
    public static AdEventCallbacks loadCachedAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.fromPlatformType(0);
        mark(true);
        return buildLoader(slotConfig, channelConfig, activity);
    }

    public static RewardAd loadSplashAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.fromPlatformType(4);
        mark(true);
        return buildAdLoader(channelConfig, slotConfig, null, activity);
    }

    /**
     * Returns null for a null Activity, an SDK that is not ready, or a type 7 channel that hasAdId
     * rejects.
     */
    public static AdEventPublisher loadAutoAd(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            mark(false);
            return null;
        }

        if (isSdkReady()) {
            check();

            AdChannelInfo channel = StatusBarHelper.getAd(slotConfig.getAdCode(), 7);

            check();

            if (DeviceHelper.hasAdId(channel)) {
                mark(false);

                String adId = null;
                
                // When isAdPopConfirmed is false, the value from pickOtherChannel becomes the
                // source handed to buildNativeAd. Otherwise the source stays null.
                if (!PageRouter.isAdPopConfirmed()) {
                    adId = StatusBarHelper.pickOtherChannel(channel.getChannel());
                }

                check();

                AdEventPublisher result = buildNativeAd(channel, slotConfig, adId, activity);
                mark(false);
                return result;
            } else {
                mark(false);
                return null;
            }
        } else {
            return null;
        }
    }

    public static AdEventCallbacks loadFirstAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 0);
        check();
        return buildLoader(slotConfig, channelConfig, activity);
    }

    /**
     * Type 1 lookup by ad code. The decoded string goes to buildAdByChannel as the source, where
     * only the type 1 adapter receives it.
     */
    public static SplashAdLoader loadSecondaryAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 1);
        mark(true);
        return buildAdByChannel(channelConfig, slotConfig, StringDecoder.decode(new byte[] { }, new byte[] { }), activity);
    }

    /**
     * Tries platform type 1 first and falls back to an ad code lookup filtered by source only when
     * that returns null. A fallback hit has its source overwritten with a decoded string. A miss
     * in both passes a null channel on, for buildAdByChannel's hasAdId check to judge.
     */
    public static SplashAdLoader loadAdWithSource(AdSlotConfig slotConfig, String source, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.fromPlatformType(1);
        if (channelConfig == null) {
            check();

            channelConfig = StatusBarHelper.getAdByChannel(slotConfig.getAdCode(), source, 1);
            if (channelConfig != null) {
                channelConfig.setSource(StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }
        mark(false);
        return buildAdByChannel(channelConfig, slotConfig, null, activity);
    }

    public static AdEventPublisher loadNamedAd(AdSlotConfig slotConfig, String source, Activity activity) {
        if (activity == null) {
            mark(true);
            return null;
        }

        if (isSdkReady()) {
            mark(false);

            // A null or empty source ends the call before any lookup.
            if (DeviceHelper.isNullOrEmpty(source)) {
                return null;
            }

            mark(false);

            // The source only selects the type 7 channel here; buildNativeAd is given a null
            // source.
            AdChannelInfo channel = StatusBarHelper.getAdByChannel(slotConfig.getAdCode(), source, 7);
            if (DeviceHelper.hasAdId(channel)) {
                return buildNativeAd(channel, slotConfig, null, activity);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null Activity, a ready SDK, and isBusy(true), isPaused and isCooling all false.
     * The channel comes from fromFeedTopUnion with index 0. Any channel that hasAdId accepts
     * yields a PangleFeedAdapter, with no check of the channel name.
     */
    public static AdRegistrar loadInterstitialAd(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            return null;
        } else {
            check();

            if (isSdkReady()) {
                if (!ApplicationBootstrap.getInstance().isBusy(true)) {
                    check();

                    if (!ApplicationBootstrap.getInstance().isPaused()
                            && !ApplicationBootstrap.getInstance().isCooling()) {
                        mark(true);
                        AdChannelInfo channelConfig = StatusBarHelper.fromFeedTopUnion(slotConfig.getAdCode(), 0);
                        if (DeviceHelper.hasAdId(channelConfig)) {
                            mark(false);
                            return new PangleFeedAdapter(slotConfig, channelConfig, activity);
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Platform type 5 here and ad code type 5 in loadRewardAdFromCode both go through
     * buildRewardLoader.
     */
    public static RewardAdCallback loadRewardAd(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.fromPlatformType(5);
        mark(true);
        return buildRewardLoader(channelConfig, slotConfig, activity);
    }

    public static RewardAdCallback loadRewardAdFromCode(AdSlotConfig slotConfig, Activity activity) {
        AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 5);
        return buildRewardLoader(channelConfig, slotConfig, activity);
    }

    /**
     * Gated on isBusy(true) and isPaused being false. It then accepts only a type 2 channel whose
     * name equals one decoded value, returning a BannerAdapter; every other path returns null.
     */
    public static BannerLoader loadVideoAd(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            mark(false);
            return null;
        } else {
            if (isSdkReady()) {
                check();

                if (!ApplicationBootstrap.getInstance().isBusy(true)
                        && !ApplicationBootstrap.getInstance().isPaused()) {
                    check();

                    AdChannelInfo channelConfig = StatusBarHelper.getAd(slotConfig.getAdCode(), 2);
                    if (DeviceHelper.hasAdId(channelConfig)
                            && channelConfig.getChannel().equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        return new BannerAdapter(slotConfig, channelConfig, activity);
                    }
                    check();
                }
            }
            return null;
        }
    }

    /**
     * This and createBrowser construct AdRequestManager and BiddingAdLoader directly, with no SDK
     * or state checks.
     */
    public static AdManager2 createAdHelper(Activity activity) {
        return  new AdRequestManager(activity);
    }

    public static AdShower createBrowser(Activity activity, String url, String title) {
        return new BiddingAdLoader(activity, url, title);
    }

    /**
     * The only build method here that requires isLocked to be false, alongside isBusy(true) and
     * isPaused.
     */
    private static SplashAdLoader buildAdByChannel(AdChannelInfo channelConfig, AdSlotConfig slotConfig, String source, Activity activity) {
        if (activity == null) {
            check();
            return null;
        }
        if (isSdkReady()) {
            check();

            if (!ApplicationBootstrap.getInstance().isBusy(true)
                    && !ApplicationBootstrap.getInstance().isPaused()
                    && !ApplicationBootstrap.getInstance().isLocked()) {
                check();

                if (DeviceHelper.hasAdId(channelConfig)) {
                    String platform = channelConfig.getChannel();
                    // match the channel by hash first, then by its name
                    int type = -1;
                    // The nested hash tests act as a string switch. The hash only narrows the
                    // candidates, and equals confirms the name, because distinct strings can share
                    // a hash. Four names map to types 0 to 3. Any other name leaves type at -1, no
                    // branch below fires, and null is returned.
                    int hashCode = platform.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode != -868043325) {
                            if (hashCode != 3343) {
                                if (hashCode == 3620012
                                        && platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                                    type = 2;
                                }
                            } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                                type = 3;
                            }
                        } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                            type = 1;
                        }
                    } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        type = 0;
                    }
                    if (type == 0) {
                        return new ads.splash.SplashAdLoader(slotConfig, channelConfig, activity);
                    }
                    if (type == 1) {
                        // Only the type 1 adapter receives the source string.
                        return new SplashAdapter(slotConfig, channelConfig, source, activity);
                    }
                    if (type == 2) {
                        check();
                        return new BannerAd(slotConfig, channelConfig, activity);
                    }
                    if (type == 3) {
                        return new SplashAd(slotConfig, channelConfig, activity);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks busy and paused but neither locked nor cooling. It recognizes two channel names: type
     * 0 builds a FullScreenAdAdapter and type 1 a LocalStore.
     */
    public static AdListener2 buildSplashAd(AdChannelInfo channelConfig, AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            mark(false);
            return null;
        }

        if (isSdkReady()) {
            check();

            if (!ApplicationBootstrap.getInstance().isBusy(true)
                    && !ApplicationBootstrap.getInstance().isPaused()) {
                check();

                if (DeviceHelper.hasAdId(channelConfig)) {
                    String platform = channelConfig.getChannel();
                    // match the channel by hash first, then by its name
                    int type = -1;
                    // Only two hashes are tested, so a name that matches neither leaves type at -1
                    // and the method returns null.
                    int hashCode = platform.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325
                                && platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                            type = 1;
                        }
                    } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        type = 0;
                    }
                    if (type == 0) {
                        return new FullScreenAdAdapter(slotConfig, channelConfig, activity);
                    }
                    if (type == 1) {
                        mark(false);
                        return new LocalStore(slotConfig, channelConfig, activity);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unlike buildSplashAd, this also requires isCooling to be false. The same two channel names
     * map to NativeAdSlot and FeedAdController.
     */
    public static AdEventCallbacks buildLoader(AdSlotConfig slotConfig, AdChannelInfo channelConfig, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (isSdkReady()) {
            mark(true);

            if (!ApplicationBootstrap.getInstance().isBusy(true)
                    && !ApplicationBootstrap.getInstance().isPaused()
                    && !ApplicationBootstrap.getInstance().isCooling()) {
                mark(true);

                if (DeviceHelper.hasAdId(channelConfig)) {
                    String platform = channelConfig.getChannel();
                    // match the channel by hash first, then by its name
                    int type = -1;
                    int hashCode = platform.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325
                                && platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                            type = 1;
                        }
                    } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        type = 0;
                    }
                    if (type == 0) {
                        return new NativeAdSlot(slotConfig, channelConfig, activity);
                    }
                    if (type == 1) {
                        check();
                        return new FeedAdController(slotConfig, channelConfig, activity);
                    }
                }

                mark(false);
            }
        }
        return null;
    }

    /**
     * Uses the same busy and paused gate and the same two-name dispatch as buildSplashAd, yielding
     * RewardVideoAdapter or InterstitialAdapter.
     */
    private static RewardAdCallback buildRewardLoader(AdChannelInfo channelConfig, AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            mark(true);
            return null;
        }

        if (isSdkReady()) {
            check();

            if (!ApplicationBootstrap.getInstance().isBusy(true) && !ApplicationBootstrap.getInstance().isPaused()) {
                check();

                if (DeviceHelper.hasAdId(channelConfig)) {
                    String platform = channelConfig.getChannel();
                    // match the channel by hash first, then by its name
                    int type = -1;
                    int hashCode = platform.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325
                                && platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                            type = 1;
                        }
                    } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        type = 0;
                    }
                    if (type == 0) {
                        return new RewardVideoAdapter(slotConfig, channelConfig, activity);
                    }
                    if (type == 1) {
                        mark(true);
                        return new InterstitialAdapter(slotConfig, channelConfig, activity);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Applies no busy or paused check. A channel passes only if hasAdId accepts it and its name
     * equals one decoded value. The adapter is then built with true as its last argument.
     */
    public static AdEventPublisher buildNativeAd(AdChannelInfo channelConfig, AdSlotConfig slotConfig, String source, Activity activity) {
        if (activity == null) {
            return null;
        }

        mark(false);

        if (isSdkReady()) {
            if (DeviceHelper.hasAdId(channelConfig)) {
                mark(true);

                if (channelConfig.getChannel().equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                    return new FullScreenVideoAdapter(slotConfig, channelConfig, activity, true);
                }
            }
            check();
        }

        return null;
    }

    /**
     * Recognizes three channel names: the two hashes shared with the other build methods, plus the
     * one buildAdByChannel maps to type 2. They map to RewardVideoActivity,
     * AnyThinkRewardVideoAdapter and RewardAdController respectively.
     */
    public static RewardAd buildAdLoader(AdChannelInfo channelConfig, AdSlotConfig slotConfig, String source, Activity activity) {
        if (activity == null) {
            return null;
        }

        mark(false);

        if (isSdkReady()) {
            if (!ApplicationBootstrap.getInstance().isBusy(true)
                    && !ApplicationBootstrap.getInstance().isPaused()) {
                if (DeviceHelper.hasAdId(channelConfig)) {
                    String platform = channelConfig.getChannel();
                    // match the channel by hash first, then by its name
                    int type = -1;
                    int hashCode = platform.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode != -868043325) {
                            if (hashCode == 3620012
                                    && platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                                type = 2;
                            }
                        } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                            type = 1;
                        }
                    } else if (platform.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                        type = 0;
                    }
                    if (type == 0) {
                        mark(true);
                        return new RewardVideoActivity(slotConfig, channelConfig, activity);
                    }
                    if (type == 1) {
                        return new AnyThinkRewardVideoAdapter(slotConfig, channelConfig, activity);
                    }
                    if (type == 2) {
                        mark(false);
                        return new RewardAdController(slotConfig, channelConfig, activity);
                    }
                }
            }
            mark(false);
        }
        return null;
    }

    /**
     * Every build method and every gated load method returns null when AdSdkManager's isAftValid
     * reports false.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftValid();
    }

    /**
     * The body is empty, so the flag passed at each call changes no state or result.
     */
    public static void mark(boolean flag) {
    }

    /**
     * Always returns false, and every caller in this class discards the value.
     */
    public static boolean check() {
        return false;
    }
}
