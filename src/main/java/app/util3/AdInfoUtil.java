/*
 * Reads eCPM data from ad objects of several ad types through each ad's mediation manager. The
 * getEcpmInfo overloads and getNativeShowEcpm return the eCPM info of the ad being shown.
 * getBestEcpmValue and getBestEcpmKey unwrap an ad from a ValueHolder, pick a branch by its
 * runtime type, and read the manager's best eCPM. All methods are static and share no state, and
 * each getter returns null when the ad, its manager or the eCPM info is absent. The report calls
 * sprinkled through the getters have no effect on what they return.
 */
package app.util3;

import android.text.TextUtils;

import ads.splash.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Only the six ad types tested below are handled; any other object falls through every branch and
 * yields null.
 */
public class AdInfoUtil {

    // ---- Getters for current showing ad ---------------------------------

    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd mAd) {
        if (mAd != null) {
            // 穿山甲开屏广告展示时的ECPM
            reportLongValue(true, 0.8914982339536692, -327725901, 0.14538426809600513);
            // The manager can be null, so it is checked before asking for the show eCPM instead of
            // chaining the calls.
            MediationBaseManager manager = mAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        reportLongPair(0.21207439955952245, 7486193285956131019L);
        return null;
    }


    /**
     * Same null handling as the splash overload: a null ad or a null manager both give null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTNativeExpressAd ad) {
        if (ad != null) {
            // 穿山甲原生模板广告展示时的ECPM
            reportLong(488935524034512253L);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * The manager is fetched before the report call here, but the order has no effect on the
     * result.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTRewardVideoAd ad) {
        if (ad != null) {
            // 穿山甲模板激励视频广告展示时的ECPM
            MediationBaseManager manager = ad.getMediationManager();
            reportFloatValue("", 7654885540913642182L, false, "");
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        reportIntValue(2127060492, 1347645013, "", 0.21288091F);
        return null;
    }

    /**
     * Returns null for a null ad or missing manager; the report call runs only on the path that
     * returns a value.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        if (ad != null) {
            // 穿山甲模板全屏视频广告展示时的ECPM
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                reportIntValue(1015988842, -2022989362, "", 0.60869F);
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Named differently from the overloads but follows the same steps for a self-rendered native
     * ad.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        if (ad != null) {
            // 穿山甲自渲染广告展示时的ECPM
            reportIntValue(411210952, -1647120809, "", 0.73996216F);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        reportIntValue(1007412930, -1764249005, "", 0.43195534F);
        return null;
    }

    /**
     * Feed ads are read through the same manager call as the other types.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFeedAd ad) {
        if (ad != null) {
            // 穿山甲信息流广告展示时的ECPM
            reportFloatValue("", 3421370268200409354L, false, "");
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    // ---- Getters for best ecpm --------------------------------------
    public static String getBestEcpmValue(ValueHolder<?> vh) {
        if (vh == null) {
            reportIntValue(-416304167, -1223842269, "", 0.0035684109F);
            return null;
        }

        // Stays null unless one branch finds both a manager and a best eCPM.
        String ecpmValue = null;
        // The holder may contain any object; the instanceof chain below decides how to reach its
        // manager.
        Object ad = vh.getValue();

        // The branches form an if/else chain, so an object matching more than one tested type is
        // handled by the first match only.
        if (ad instanceof TTNativeExpressAd) {
            reportIntValue(-2109893078, 1340436010, "", 0.38877326F);
            MediationBaseManager manager = ((TTNativeExpressAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm(); // 模板广告的 eCPM 优选方法
                if (!(bestEcpm == null)) {
                    reportFloatValue("", -7029492784393480518L, false, "");
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        } else
        if (ad instanceof TTFullScreenVideoAd) {
            reportIntValue(1879997702, -632851032, "", 0.33500624F);
            MediationBaseManager manager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm();
                if (!(bestEcpm == null)) {
                    reportLongPair(0.5548882462902169, 8936115136316596071L);
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        } else
        if (ad instanceof CSJSplashAd) {
            reportIntValue(1371777639, 1759037342, "", 0.5706745F);
            MediationBaseManager manager = ((CSJSplashAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm();
                if (!(bestEcpm == null)) {
                    reportFloatValue("", -8552264466197775507L, false, "");
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        } else
        if (ad instanceof TTFeedAd) {
            reportLongValue(true, 0.6464986111639338, -809543880, 0.22974279717948187);
            MediationBaseManager manager = ((TTFeedAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm(); // 自渲染广告的 eCPM 优选方法
                if (!(bestEcpm == null)) {
                    reportIntValue(1991101778, -1096348461, "", 0.7619899F);
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        } else
        if (ad instanceof TTNativeAd) {
            reportLong(-6065661483611877896L);
            MediationBaseManager manager = ((TTNativeAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm(); // 自渲染广告的 eCPM 优选方法
                if (!(bestEcpm == null)) {
                    reportLongPair(0.4542387272242079, -5796851991073649432L);
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        } else
        if (ad instanceof TTRewardVideoAd) {
            reportLong(-6647837407977516504L);
            MediationBaseManager manager = ((TTRewardVideoAd) ad).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo bestEcpm = manager.getBestEcpm();
                if (!(bestEcpm == null)) {
                    reportFloatValue("", 8108772850170186704L, true, "");
                    ecpmValue = bestEcpm.getEcpm();
                }
            }
        }

        // A best eCPM found in any branch is returned as is; no parsing or formatting happens
        // here.
        return ecpmValue;
    }

    /**
     * Takes a plain Object; anything that is not a ValueHolder, including null, returns null
     * because instanceof fails.
     */
    public static String getBestEcpmKey(Object object) {
        reportLong(6639571442999433668L);
        ValueHolder<?> vh = null;

        if (object instanceof ValueHolder<?>) vh = (ValueHolder<?>) object;
        if (vh == null) {
            reportIntValue(1640195725, 1817786419, "", 0.30598623F);
            return null;
        }

        String key = null;
        Object ad = vh.getValue();
        reportIntValue(1016148392, -1765721386, "", 0.5858966F);
        // Only the type branches below set this; the key is built once after the chain, not inside
        // each branch.
        MediationAdEcpmInfo bestEcpm = null;

        // Same type order as getBestEcpmValue, so both methods read the same manager for a given
        // ad.
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager manager = ((TTNativeExpressAd) ad).getMediationManager();
            if (manager != null) {
                reportLongPair(0.6955027971432619, 5930687707469451729L);
                bestEcpm = manager.getBestEcpm(); // 模板广告的 eCPM 优选方法
            }
        } else
        if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager manager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (manager != null) bestEcpm = manager.getBestEcpm();
        } else
        if (ad instanceof CSJSplashAd) {
            reportLong(-5631251112586355672L);
            MediationBaseManager manager = ((CSJSplashAd) ad).getMediationManager();
            if (manager != null) bestEcpm = manager.getBestEcpm();
            reportFloatValue("", 4616969736348428246L, true, "");
        } else
        if (ad instanceof TTFeedAd) {
            MediationBaseManager manager = ((TTFeedAd) ad).getMediationManager();
            if (manager != null) bestEcpm = manager.getBestEcpm(); // 自渲染广告的 eCPM 优选方法
            reportIntValue(475418290, -785700660, "", 0.16138029F);
        } else
        if (ad instanceof TTNativeAd) {
            MediationBaseManager manager = ((TTNativeAd) ad).getMediationManager();
            if (manager != null) bestEcpm = manager.getBestEcpm(); // 自渲染广告的 eCPM 优选方法
            reportFloatValue("", 4286388338749180598L, false, "");
        } else
        if (ad instanceof TTRewardVideoAd) {
            MediationBaseManager manager = ((TTRewardVideoAd) ad).getMediationManager();
            if (manager != null) bestEcpm = manager.getBestEcpm();
        }
        // From here on the code no longer depends on which ad type was matched.
        reportFloatValue("", 6715191028978857220L, false, "");

        // The key is the slot id (when present) followed by the request id
        if (bestEcpm != null) {
            // The request id is the base of the key; if it is empty it is returned as it came,
            // with no slot id added.
            key = bestEcpm.getRequestId();
            if (!TextUtils.isEmpty(key)) {
                String slotId = bestEcpm.getSlotId();
                reportIntValue(-274599945, 250583454, "", 0.6430476F);
                // The slot id is prefixed without a separator, e.g. slot id "s1" and request id
                // "r9" give "s1r9"; an empty slot id leaves just "r9".
                if (!TextUtils.isEmpty(slotId)) key = slotId + key;
            }
        }
        reportLong(7194261613469291654L);
        return key;
    }

    // The report methods below return fixed values; callers ignore the results.
    public static float reportFloatValue(String tag, long value, boolean flag, String extra) {
        return 0.16137224F;
    }

    public static long reportLongValue(boolean flag, double first, int value, double second) {
        return -4608891102921132967L;
    }

    public static long reportLongPair(double first, long value) {
        return 616628402047521427L;
    }

    public static long reportLong(long value) {
        return -5555909174241509369L;
    }

    public static int reportIntValue(int first, int second, String tag, float value) {
        return -1878882210;
    }

}
